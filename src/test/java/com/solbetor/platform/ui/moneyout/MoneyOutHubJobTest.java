/*
 * Checks the money-out hub's options per user: alice sees cash pickup and international money
 * transfer, bobby sees pay bills but no cash pickup. Its openMoneyOut helper is also used by the
 * other money-out tests.
 */
package com.solbetor.platform.ui.moneyout;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.openMoneyIn;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertFalse;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money-out tab's hub shows the ways out the user's features allow. */
@RunWith(RobolectricTestRunner.class)
public class MoneyOutHubJobTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  /**
   * Builds on openMoneyIn's login, then switches to the money-out tab and waits for its Transfer
   * from main account entry as the sign the hub has loaded.
   */
  static MainActivity openMoneyOut(String user, String password) {
    MainActivity activity = openMoneyIn(user, password);
    activity.findViewById(R.id.menu_item_bottom_nav_money_out).performClick();
    waitForText(activity, "Transfer from main account");
    return activity;
  }

  @Test
  public void showsTheOptionsOfTheUsersProgram() {
    MainActivity alice = openMoneyOut("alice", "Passw0rd1");
    waitForText(alice, "Cash pickup");
    waitForText(alice, "International money transfer");
    MainActivity bob = openMoneyOut("bobby", "Secret123");
    waitForText(bob, "Pay bills");
    assertFalse(shows(bob, "Cash pickup"));
  }
}
