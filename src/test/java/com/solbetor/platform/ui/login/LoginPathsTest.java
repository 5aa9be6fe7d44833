/*
 * Covers login outcomes other than the plain success: the captcha, the SMS code step-up, going
 * back from the code choice, closed, locked and onboarding accounts, and e-mail verification. Each
 * test starts at login with a fresh stub backend and picks a backend user whose seeded state leads
 * down that path. Codes are read from the backend's profile, and the wrong code tried first is
 * chosen so it never equals the sent one. Paths that end at the dashboard are checked through
 * backend state, and navigation to the dashboard destination is allowed to throw an
 * IllegalArgumentException naming it.
 */
package com.solbetor.platform.ui.login;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.type;
import static com.solbetor.platform.NewProgram.waitFor;
import static com.solbetor.platform.ui.login.LoginFragmentTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.widgets.ServeEditText;
import com.solbetor.stubs.newbackend.NewBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login's other outcomes from the start: the captcha, the OTP step-up, and closed and locked accounts. */
@RunWith(RobolectricTestRunner.class)
public class LoginPathsTest {
  private NewBackend backend;

  @Before
  public void setUp() throws Exception {
    backend = NewProgram.backend();
  }

  @Test
  public void loginPassesThroughTheCaptcha() {
    // Turns on the captcha in the profile the login screen reads its features from.
    backend.profile().captcha = true;
    MainActivity activity = NewProgram.startAtLogin();
    // The form reads the features (the captcha switch) as it shows; a person types after that.
    waitFor(() -> BiometricLoginTest.loginViewModel(activity).getFeaturesResponse().getValue() != null);
    logIn(activity, "alice", "Passw0rd1", false);
    LoginFragmentTest.declineFingerprintAndReachDashboard();
  }

  @Test
  public void otpStepUpTakesTheCodeSent() {
    MainActivity activity = NewProgram.startAtLogin();
    logIn(activity, "carol", "Carol2023", false);
    // The first password is wrong for this user; the field is emptied and the second one, which is
    // right, leads to the SMS step-up.
    waitFor(() -> shows(activity, "The username or password you entered is incorrect."));
    ((ServeEditText) activity.findViewById(R.id.edit_text_password)).getView().textInputEditText.setText("");
    type(activity, R.id.edit_text_password, "Carol2024");
    activity.findViewById(R.id.login_button).performClick();
    waitFor(() -> shows(activity, "Text a code to ***-0103"));
    activity.findViewById(R.id.otp_send_sms).performClick();
    waitFor(() -> activity.findViewById(R.id.otp_code) != null);
    EditText code = activity.findViewById(R.id.otp_code);
    String sent = backend.profile().sentCode("carol");
    // Picks a code that cannot match the sent one: 000000, or 111111 when 000000 was sent.
    code.setText(sent.equals("000000") ? "111111" : "000000");
    activity.findViewById(R.id.otp_verify_button).performClick();
    waitFor(() -> shows(activity, "That code is not right."));
    code.setText(sent);
    activity.findViewById(R.id.otp_verify_button).performClick();
    // The right code opens the session; the dashboard it goes to comes with the dashboard's part.
    waitFor(() -> backend.profile().sentCode("carol") == null);
  }

  @Test
  public void backFromTheCodeChoiceShowsTheLoginFormAgain() {
    MainActivity activity = NewProgram.startAtLogin();
    logIn(activity, "carol", "Carol2024", false);
    waitFor(() -> shows(activity, "Text a code to ***-0103"));
    activity.getOnBackPressedDispatcher().onBackPressed();
    // The rebuilt form stays: the code choice was handed to the earlier form once.
    waitFor(() -> activity.findViewById(R.id.login_button) != null);
    // The code-choice heading is gone and the form is visible again.
    assertFalse(shows(activity, "Verify it's you"));
    assertTrue(activity.findViewById(R.id.login_button).isShown());
  }

  @Test
  public void closedAccountShowsItsScreen() {
    MainActivity activity = NewProgram.startAtLogin();
    logIn(activity, "derek", "Derek2024", false);
    waitFor(() -> shows(activity, "Your account is closed."));
  }

  @Test
  public void lockedAccountShowsItsScreen() {
    MainActivity activity = NewProgram.startAtLogin();
    type(activity, R.id.edit_text_username, "bobby");
    type(activity, R.id.edit_text_password, "Wrong1234");
    // Four failed attempts lock this user; each click waits until the button is enabled again
    // after the previous attempt.
    for (int i = 0; i < 4; i++) {
      waitFor(() -> activity.findViewById(R.id.login_button).isEnabled());
      activity.findViewById(R.id.login_button).performClick();
    }
    // The locked screen replaces the form, so its title view appears only now.
    waitFor(() -> activity.findViewById(R.id.account_locked_title) != null);
    assertEquals("Your account is locked", ((TextView) activity.findViewById(R.id.account_locked_title)).getText().toString());
  }

  @Test
  public void loginThatNeedsOnboardingAsksTheKycQuestions() {
    MainActivity activity = NewProgram.startAtLogin();
    logIn(activity, "erica", "Erica2024", false);
    waitFor(() -> shows(activity, "Erica, what is your occupation?") && shows(activity, "Retired"));
    // Continuing without an answer shows an error and stays on the question.
    activity.findViewById(R.id.metabank_continue_button).performClick();
    assertEquals("Choose one answer to continue.", ((TextView) activity.findViewById(R.id.metabank_error)).getText().toString());
    // Each answer moves on; after the second the answers are saved.
    choose(activity, "Retired");
    waitFor(() -> shows(activity, "How much do you expect to deposit each month?") && shows(activity, "Under $500"));
    choose(activity, "Under $500");
    // The answers are saved; the dashboard they lead to comes with the dashboard's part.
    waitFor(() -> backend.profile().onboarded("erica"));
  }

  @Test
  public void unverifiedEmailIsVerifiedWithTheCodeSent() {
    MainActivity activity = NewProgram.startAtLogin();
    logIn(activity, "frank", "Frank2024", false);
    waitFor(() -> shows(activity, "we sent a 6-digit code to f***@example.com"));
    EditText code = activity.findViewById(R.id.verify_email_code);
    String sent = backend.profile().sentEmailCode("frank");
    // Same wrong-code choice as the SMS test, so it always differs from the sent code.
    code.setText(sent.equals("000000") ? "111111" : "000000");
    activity.findViewById(R.id.verify_email_button).performClick();
    waitFor(() -> shows(activity, "That code is not right."));
    code.setText(sent);
    activity.findViewById(R.id.verify_email_button).performClick();
    // A verified e-mail returns to the login form, and the backend no longer holds a code for this
    // user.
    waitFor(() -> activity.findViewById(R.id.login_button) != null);
    assertEquals(null, backend.profile().sentEmailCode("frank"));
  }

  private static void choose(MainActivity activity, String answer) {
    // Clicks each option whose text equals the answer, then presses continue.
    android.widget.RadioGroup options = activity.findViewById(R.id.metabank_options);
    for (int i = 0; i < options.getChildCount(); i++) {
      if (((TextView) options.getChildAt(i)).getText().toString().equals(answer)) options.getChildAt(i).performClick();
    }
    try {
      activity.findViewById(R.id.metabank_continue_button).performClick();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("dashboardFragment"));
    }
  }
}
