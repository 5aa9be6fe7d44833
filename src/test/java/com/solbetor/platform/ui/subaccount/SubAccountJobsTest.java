/*
 * Runs the sub-account jobs from login to result under Robolectric. Every test reaches the
 * dashboard through dashboard(), which logs in as alice and declines the fingerprint offer. It
 * then drives the screens with the MoneyInScreens tap, type and waitForText helpers.
 * samsSettings() adds the path into Sam's Account settings for the tests that change that account.
 * Where a change must reach the server, the test also reads the backend's record under "A200"
 * through SubAccountRoutes.state. That is the key the tests read after acting on Sam's Account.
 */
package com.solbetor.platform.ui.subaccount;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.type;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.login.LoginFragmentTest;
import com.solbetor.stubs.newbackend.NewBackend;
import com.solbetor.stubs.newbackend.SubAccountRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sub-account jobs, each from the program's start (alice logs in) through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountJobsTest {
  /**
   * Kept from setUp so the tests can read the backend's sub-account state after acting in the UI.
   */
  private NewBackend backend;

  @Before
  public void setUp() throws Exception {
    backend = NewProgram.backend();
  }

  private static MainActivity dashboard() {
    MainActivity activity = NewProgram.startAtLogin();
    LoginFragmentTest.logIn(activity, "alice", "Passw0rd1", false);
    LoginFragmentTest.declineFingerprintAndReachDashboard();
    // "Add a sub-account" is on the dashboard, so seeing it means login is done and the dashboard
    // is drawn.
    waitForText(activity, "Add a sub-account");
    return activity;
  }

  /** Clicks the row of [list] whose name view [nameId] shows [name]. */
  private static void tapRow(MainActivity activity, int list, int nameId, String name) {
    // A one-slot array lets the lambda hand the matching row out, since a lambda cannot assign a
    // local variable.
    View[] found = new View[1];
    try {
      // The list is searched again on each poll, so rows that are added late are still found.
      waitFor(() -> (found[0] = row(activity.findViewById(list), nameId, name)) != null);
    } catch (AssertionError e) {
      // Replaces waitFor's failure with one that names the missing row.
      throw new AssertionError("no row " + name);
    }
    found[0].performClick();
    // The condition is met at once; the call is here for the work waitFor does around its check
    // after the click.
    waitFor(() -> true);
  }

  /**
   * Scans only the direct children of rows and returns the first whose nameId view's text equals
   * name, or null. A child without a nameId view would throw on getText, because findViewById
   * gives null.
   */
  private static View row(ViewGroup rows, int nameId, String name) {
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      // contentEquals compares name with any CharSequence, such as a Spannable, by content.
      if (name.contentEquals(((TextView) row.findViewById(nameId)).getText())) return row;
    }
    return null;
  }

  /** Dashboard, Sam's Account, its settings. */
  private static MainActivity samsSettings() {
    MainActivity activity = dashboard();
    tapRow(activity, R.id.accounts_list, R.id.dashboard_account_name, "Sam's Account");
    tap(activity, "Account settings");
    // The settings screen starts with money out allowed; the settings test relies on that to
    // toggle it to blocked.
    waitForText(activity, "Money out: allowed");
    return activity;
  }

  @Test
  public void createASubAccountThroughTheWizardAndSeeItInTheList() {
    MainActivity activity = dashboard();
    tap(activity, "Add a sub-account");
    type(activity, R.id.sa_info_first_name, "Tom");
    type(activity, R.id.sa_info_last_name, "Smith");
    // The date of birth is typed as MM/DD/YYYY text into the form field.
    type(activity, R.id.sa_info_dob, "07/04/2012");
    type(activity, R.id.sa_info_email, "tom@example.com");
    tap(activity, "Continue");
    // The wizard's next step shows an address to confirm, so the test waits for it before
    // confirming.
    waitForText(activity, "12 Elm Street");
    tap(activity, "This address is correct");
    // The space in "tom s" is there to trigger the user-name rule checked two lines below.
    type(activity, R.id.sa_username, "tom s");
    type(activity, R.id.sa_password, "Tommy2024");
    tap(activity, "Continue");
    // This is checked right after the tap with no wait, so the message must already be on screen
    // when tap returns.
    assertTrue(shows(activity, "The user name may hold only letters and numbers, without spaces."));
    type(activity, R.id.sa_username, "tomsmith");
    tap(activity, "Continue");
    type(activity, R.id.sa_phone, "555-123-4567");
    tap(activity, "Continue");
    // The review step shows the corrected user name, which proves the second entry replaced the
    // first.
    waitForText(activity, "User name: tomsmith");
    tap(activity, "Create sub-account");
    waitForText(activity, "Sub-account created");
    tap(activity, "View my sub-accounts");
    waitForText(activity, "Tom's Account");
    // The new account is listed alongside the existing Sam's Account.
    assertTrue(shows(activity, "Sam's Account"));
  }

  @Test
  public void changeTheSettingsTheLowBalanceAlertAndThePassword() {
    MainActivity activity = samsSettings();
    tap(activity, "Money out");
    // Picks the opposite of the current "allowed" state, so the summary should then read
    // "blocked".
    tap(activity, "Allowed");
    tap(activity, "Save");
    waitForText(activity, "Money out: blocked");
    tap(activity, "Low balance alert");
    tap(activity, "Alert me when the balance falls below");
    // Saving with the alert on and no amount must fail with the message asserted next.
    tap(activity, "Save");
    assertTrue(shows(activity, "Enter an amount above $0.00 for the alert."));
    type(activity, R.id.sa_low_balance_amount, "20");
    tap(activity, "Save");
    // The "20" typed above is shown formatted as "$20.00".
    waitForText(activity, "Low balance alert: below $20.00");
    tap(activity, "Change password");
    type(activity, R.id.sa_new_password, "Samuel2025");
    // The confirmation differs from the new password on purpose, to trigger the mismatch message.
    type(activity, R.id.sa_confirm_password, "Samuel2026");
    tap(activity, "Save password");
    assertTrue(shows(activity, "The two passwords are not the same."));
    type(activity, R.id.sa_confirm_password, "Samuel2025");
    tap(activity, "Save password");
    waitForText(activity, "The sub-account's password is changed.");
    // Checks that the new password reached the backend, not just the screen.
    assertEquals("Samuel2025", SubAccountRoutes.state(backend, "A200").get("password"));
  }

  @Test
  public void lockAndUnlockASubAccount() {
    MainActivity activity = samsSettings();
    tap(activity, "Lock or unlock");
    waitForText(activity, "Lock sub-account");
    tap(activity, "Lock sub-account");
    waitForText(activity, "Sam's Account is locked");
    // The backend's "locked" value is compared with Boolean true, so it must be stored as a
    // Boolean.
    assertEquals(true, SubAccountRoutes.state(backend, "A200").get("locked"));
    tap(activity, "Unlock sub-account");
    waitForText(activity, "Sam's Account is active.");
    assertEquals(false, SubAccountRoutes.state(backend, "A200").get("locked"));
  }

  @Test
  public void closeASubAccountMovesItsBalanceToTheMainAccount() {
    MainActivity activity = samsSettings();
    tap(activity, "Close sub-account");
    tap(activity, "Yes, close it");
    // Both conditions are needed: the dashboard is shown and Sam's row is gone from it.
    waitFor(() -> shows(activity, "Add a sub-account") && !shows(activity, "Sam's Account"));
    // A null state means the backend no longer holds the closed sub-account at all.
    assertNull(SubAccountRoutes.state(backend, "A200"));
    // The dashboard shows the main account's balance after Sam's balance has moved into it.
    assertTrue(shows(activity, "$1,279.56"));
    // The confirmation dialog must be gone once the close completes.
    assertFalse(shows(activity, "Yes, close it"));
  }
}
