/*
 * Tests the forgot-username and forgot-password forms opened from the login screen's dialog. open
 * picks one form by its dialog button and waits for its first input; submit fills both inputs and
 * presses submit. Each test submits the same form repeatedly, first with input that is refused,
 * then with input that matches an account.
 */
package com.solbetor.platform.ui.login.forgotcredentials;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Forgot username and forgot password, from the login screen's link through the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class ForgotCredentialsTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  private static MainActivity open(int button) {
    MainActivity activity = NewProgram.startAtLogin();
    activity.findViewById(R.id.button_forgot_username_password).performClick();
    // The chooser dialog appears after the link's click is handled.
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(button).performClick();
    // Both forms share the same input and submit ids; the first input appearing marks the form as
    // shown.
    waitFor(() -> activity.findViewById(R.id.forgot_first_input) != null);
    return activity;
  }

  private static void submit(MainActivity activity, String first, String second) {
    ((EditText) activity.findViewById(R.id.forgot_first_input)).setText(first);
    ((EditText) activity.findViewById(R.id.forgot_second_input)).setText(second);
    activity.findViewById(R.id.forgot_submit_button).performClick();
  }

  @Test
  public void forgotUsernameNamesTheUser() {
    MainActivity activity = open(R.id.forgot_username_button);
    submit(activity, "bob@example.com", "12");
    // Two digits fail the form's own check: the error is on the card field at once, with no wait
    // for a server answer.
    assertEquals("Enter the 4 digits at the end of your card number.",
        String.valueOf(((EditText) activity.findViewById(R.id.forgot_second_input)).getError()));
    submit(activity, "bob@example.com", "1234");
    // Four digits pass the check but do not match an account for that e-mail.
    waitFor(() -> shows(activity, "We could not find an account with that e-mail address and card."));
    submit(activity, "bob@example.com", "8765");
    waitFor(() -> shows(activity, "Your username is bobby."));
  }

  @Test
  public void forgotPasswordSendsTheReset() {
    MainActivity activity = open(R.id.forgot_password_button);
    // For forgot password the first input is the username and the second the e-mail; an e-mail
    // that does not belong to the username is refused.
    submit(activity, "alice", "bob@example.com");
    waitFor(() -> shows(activity, "The username and e-mail address do not match an account."));
    submit(activity, "alice", "alice@example.com");
    waitFor(() -> shows(activity, "We sent an e-mail to reset the password of alice."));
  }
}
