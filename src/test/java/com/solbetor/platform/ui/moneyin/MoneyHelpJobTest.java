/*
 * Checks when the request-money help appears: from the hub's link it shows without OK, the first
 * tap on Request money shows it with OK, closing it leaves it unseen so it comes back, and once OK
 * is tapped later visits go straight to the contacts.
 */
package com.solbetor.platform.ui.moneyin;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.openMoneyIn;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertFalse;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request money help: opened from the hub without its OK; on first access with it, and not again once seen. */
@RunWith(RobolectricTestRunner.class)
public class MoneyHelpJobTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  @Test
  public void helpPageAndItsFirstAccess() {
    MainActivity activity = openMoneyIn("alice", "Passw0rd1");
    tap(activity, "About sending and requesting money");
    waitForText(activity, "Ask a contact for money by e-mail address or mobile number.");
    assertFalse(shows(activity, "OK, got it"));
    tap(activity, "Close");
    tap(activity, "Request money");
    waitForText(activity, "OK, got it");
    // Closing with Close instead of OK does not count as seen, so the next Request money shows the
    // help again.
    tap(activity, "Close");
    tap(activity, "Request money");
    tap(activity, "OK, got it");
    waitForText(activity, "Add contact");
    tap(activity, "Done");
    tap(activity, "Request money");
    waitForText(activity, "Add contact");
    // The third visit reaches Add contact with no OK, the help having been accepted on the second.
    assertFalse(shows(activity, "OK, got it"));
  }
}
