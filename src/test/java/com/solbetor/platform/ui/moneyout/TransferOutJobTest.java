/*
 * Transfers from alice's main account to a sub-account: the destination is picked, switched and
 * switched back, and the amount is checked against the $1,234.56 balance before $30.00 moves to
 * Sam's Account.
 */
package com.solbetor.platform.ui.moneyout;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.type;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static com.solbetor.platform.ui.moneyout.MoneyOutHubJobTest.openMoneyOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transfer out of the main account to a sub-account picked from the accounts, from the money-out hub through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransferOutJobTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  @Test
  public void transferFromTheMainAccountToTheSubAccount() {
    MainActivity activity = openMoneyOut("alice", "Passw0rd1");
    tap(activity, "Transfer from main account");
    waitForText(activity, "Sam's Account");
    tap(activity, "Sam's Account");
    tap(activity, "Vacation");
    // After Sam's Account and then Vacation are tapped, to_text_view must read Vacation, the last
    // choice.
    assertEquals("Vacation", ((TextView) activity.findViewById(R.id.to_text_view)).getText().toString());
    // Tapping Vacation and then Sam's Account makes Sam's Account the destination again before the
    // amount is typed.
    tap(activity, "Vacation");
    tap(activity, "Sam's Account");
    type(activity, R.id.currency_field, "2000");
    tap(activity, "Transfer");
    // 2000 is over the main account's $1,234.56 and is refused; 30 then succeeds.
    waitForText(activity, "Alice's Account holds only $1,234.56.");
    type(activity, R.id.currency_field, "30");
    tap(activity, "Transfer");
    waitForText(activity, "Transfer complete");
    assertTrue(shows(activity, "$30.00 moved from your main account to Sam's Account."));
  }
}
