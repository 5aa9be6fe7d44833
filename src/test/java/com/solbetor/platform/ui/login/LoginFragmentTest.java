/*
 * Tests the login form itself and provides logIn and declineFingerprintAndReachDashboard, which
 * other login tests reuse. logIn types the credentials, optionally ticks remember-username and
 * presses login; after a good login a dialog offers fingerprint sign-in, which the second helper
 * declines. The tests cover the server's error message, when the login button is enabled, the
 * forgot dialog, and the remembered username at the next start.
 */
package com.solbetor.platform.ui.login;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.type;
import static com.solbetor.platform.NewProgram.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.widgets.ServeCheckBox;
import com.solbetor.platform.widgets.ServeEditText;
import com.solbetor.stubs.newbackend.NewBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
  private NewBackend backend;

  @Before
  public void setUp() throws Exception {
    backend = NewProgram.backend();
  }

  /** Logs in through the form; a good login ends at the dashboard, whose screen is another part's. */
  public static void logIn(MainActivity activity, String username, String password, boolean remember) {
    type(activity, R.id.edit_text_username, username);
    type(activity, R.id.edit_text_password, password);
    // performClick toggles the checkbox, so remember expects it to start unchecked.
    if (remember) activity.findViewById(R.id.remember_username_checkbox).performClick();
    activity.findViewById(R.id.login_button).performClick();
  }

  /** After a good login the app offers fingerprint sign-in; "Not now" goes on to the dashboard. */
  public static void declineFingerprintAndReachDashboard() {
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    // Waits for the dialog because it shows only after the login request succeeds.
    ShadowDialog.getLatestDialog().findViewById(R.id.fingerprint_auth_signin_cancel_button).performClick();
  }

  @Test
  public void wrongPasswordShowsTheServersMessage() {
    MainActivity activity = NewProgram.startAtLogin();
    logIn(activity, "alice", "Wrong1234", false);
    waitFor(() -> shows(activity, "The username or password you entered is incorrect."));
    // After the error the button is enabled again so the user can retry.
    assertTrue(activity.findViewById(R.id.login_button).isEnabled());
  }

  @Test
  public void emptyPasswordKeepsLoginDisabled() {
    MainActivity activity = NewProgram.startAtLogin();
    type(activity, R.id.edit_text_username, "alice");
    // Login stays disabled until both fields have text.
    assertFalse(activity.findViewById(R.id.login_button).isEnabled());
    type(activity, R.id.edit_text_password, "Passw0rd1");
    assertTrue(activity.findViewById(R.id.login_button).isEnabled());
  }

  @Test
  public void closingTheForgotDialogKeepsTheTypedPassword() {
    MainActivity activity = NewProgram.startAtLogin();
    type(activity, R.id.edit_text_username, "alice");
    type(activity, R.id.edit_text_password, "Passw0rd1");
    activity.findViewById(R.id.button_forgot_username_password).performClick();
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.forgot_username_password_close).performClick();
    waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    // ServeEditText wraps the real input; its inner textInputEditText holds the typed password.
    assertEquals("Passw0rd1", ((ServeEditText) activity.findViewById(R.id.edit_text_password)).getView().textInputEditText.getText().toString());
    assertTrue(activity.findViewById(R.id.login_button).isEnabled());
  }

  @Test
  public void rememberedUsernameIsFilledInAtTheNextStart() {
    MainActivity first = NewProgram.startAtLogin();
    logIn(first, "alice", "Passw0rd1", true);
    // Declining finishes the first login, so the username is saved before the second start.
    declineFingerprintAndReachDashboard();

    MainActivity next = NewProgram.startAtLogin();
    waitFor(() -> "alice".equals(((ServeEditText) next.findViewById(R.id.edit_text_username))
        .getView().textInputEditText.getText().toString()));
    // The checkbox is inside ServeCheckBox; the inner CheckBox shows it stayed ticked.
    CheckBox box = ((ServeCheckBox) next.findViewById(R.id.remember_username_checkbox)).getCheckbox();
    assertTrue(box.isChecked());
  }
}
