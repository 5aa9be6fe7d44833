/*
 * Tests the web-view screens reached from login: the register-card page, whose HTML and base URL
 * come from the web host, and the help page, whose sections start closed and open on tap. Each
 * test starts the app through NewProgram against a fresh stub backend.
 */
package com.solbetor.platform.ui.help;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.stubs.newbackend.NewBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Login's register-card action opens the web host's page in the web view; the help page it names opens with its sections, the first open. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndWebViewTest {
  private NewBackend backend;

  @Before
  public void setUp() throws Exception {
    // Kept so a test can switch backend features, such as the register-card action, before the app
    // starts.
    backend = NewProgram.backend();
  }

  private static MainActivity openRegistration() {
    MainActivity activity = NewProgram.startAtLogin();
    // The login screen's right action item opens the account-opening page; its heading marks the
    // page as loaded.
    activity.findViewById(R.id.bluebird_right_bar_action_item_textview).performClick();
    waitFor(() -> shows(activity, "Open an account"));
    return activity;
  }

  @Test
  public void registerCardOpensItsWebPageAndBackReturns() {
    // Set before the app starts so the login dialog offers the register-card button.
    backend.registerCardEnabled = true;
    MainActivity activity = NewProgram.start();
    // Starting with start rather than startAtLogin shows the licence agreement first; the login
    // form appears only after agreeing.
    waitFor(() -> activity.findViewById(R.id.eula_agree_button) != null);
    activity.findViewById(R.id.eula_agree_button).performClick();
    waitFor(() -> activity.findViewById(R.id.login_button) != null);
    activity.findViewById(R.id.bluebird_right_bar_action_item_textview).performClick();
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_register_card) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_register_card).performClick();
    waitFor(() -> shows(activity, "Register your card"));
    WebView web = activity.findViewById(R.id.webview);
    // The web view gets its HTML through loadDataWithBaseURL, and the shadow keeps the last call's
    // data and base URL for checking.
    assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Enter the card number and security code"));
    assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().baseUrl.endsWith("/registration"));
    activity.getOnBackPressedDispatcher().onBackPressed();
    // Back leaves the web screen entirely: the login form is shown and no web view is left in the
    // hierarchy.
    waitFor(() -> activity.findViewById(R.id.login_button) != null && activity.findViewById(R.id.webview) == null);
  }

  @Test
  public void helpPageOpensWithItsSections() {
    MainActivity activity = openRegistration();
    activity.findViewById(R.id.webview_help_button).performClick();
    waitFor(() -> shows(activity, "Give your employer your account and routing numbers."));
    assertTrue(shows(activity, "When it arrives"));
    // The section's body stays hidden until its heading is tapped.
    assertFalse(shows(activity, "Deposits show up as soon as your employer sends them."));
    NewProgram.tap(activity, "When it arrives");
    assertTrue(shows(activity, "Deposits show up as soon as your employer sends them."));
  }
}
