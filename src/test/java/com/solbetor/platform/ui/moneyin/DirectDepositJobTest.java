/*
 * Logs in as alice, opens direct deposit and waits for the routing number and for an account
 * number derived from the user name.
 */
package com.solbetor.platform.ui.moneyin;

import static com.solbetor.platform.ui.moneyin.MoneyInScreens.openMoneyIn;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Direct deposit shows the main account's account and routing numbers the server gave with the user. */
@RunWith(RobolectricTestRunner.class)
public class DirectDepositJobTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  @Test
  public void showsTheAccountAndRoutingNumbers() {
    MainActivity activity = openMoneyIn("alice", "Passw0rd1");
    tap(activity, "Direct deposit");
    waitForText(activity, "Routing number: 031101279");
    // The expected number is the name's hashCode, widened to long before Math.abs so it cannot
    // overflow, taken mod 10^12 and zero-padded to 12 digits: "alice" hashes to 92903040, giving
    // "Account number: 000092903040".
    waitForText(activity, String.format("Account number: %012d", Math.abs((long) "alice".hashCode()) % 1_000_000_000_000L));
  }
}
