/*
 * Exercises the money-in hub after a full login: its entries depend on the user (alice gets check
 * and direct deposit, bobby request money but no check deposit), and a transfer from Sam's Account
 * into the main account is checked against an empty amount, then the sub-account's balance, then
 * completed.
 */
package com.solbetor.platform.ui.moneyin;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.openMoneyIn;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.type;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money-in hub and the transfer into the main account, from the program's start through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyInHubAndTransferTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  @Test
  public void theHubShowsWhatTheUsersFeaturesAllow() {
    MainActivity alice = openMoneyIn("alice", "Passw0rd1");
    assertTrue(shows(alice, "Deposit a check"));
    assertTrue(shows(alice, "Direct deposit"));
    // Finishes alice's activity before the second login starts another MainActivity.
    alice.finish();
    MainActivity bob = openMoneyIn("bobby", "Secret123");
    assertFalse(shows(bob, "Deposit a check"));
    assertTrue(shows(bob, "Request money"));
  }

  @Test
  public void transferFromTheSubAccountIntoTheMainAccount() {
    MainActivity activity = openMoneyIn("alice", "Passw0rd1");
    tap(activity, "Transfer to main account");
    waitForText(activity, "Sam's Account");
    tap(activity, "Transfer");
    // Checked without waiting: the empty-amount message is expected as soon as the tap returns,
    // unlike the later messages that are waited for.
    assertTrue(shows(activity, "Enter an amount above $0.00."));
    type(activity, R.id.currency_field, "50");
    tap(activity, "Transfer");
    // 50 exceeds Sam's Account's $45.00, so it is refused; 20 then fits and completes.
    waitForText(activity, "Sam's Account holds only $45.00.");
    type(activity, R.id.currency_field, "20");
    tap(activity, "Transfer");
    waitForText(activity, "Transfer complete");
    assertTrue(shows(activity, "$20.00 moved from Sam's Account to your main account."));
  }
}
