package com.solbetor.platform.ui.profile;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.login.LoginFragmentTest;

import org.robolectric.shadows.ShadowDialog;

/** Test support of the profile screens: log in through the form, open the profile tab, tap and wait for text. */
final class ProfileScreens {
  private ProfileScreens() {
  }

  /** Logs in, passes the fingerprint offer and opens the profile tab, as a person does. */
  static MainActivity openProfile(String user, String password) {
    MainActivity activity = NewProgram.startAtLogin();
    LoginFragmentTest.logIn(activity, user, password, false);
    LoginFragmentTest.declineFingerprintAndReachDashboard();
    waitFor(() -> activity.findViewById(R.id.menu_item_bottom_nav_profile) != null);
    activity.findViewById(R.id.menu_item_bottom_nav_profile).performClick();
    waitForText(activity, "Log out");
    return activity;
  }

  /** Clicks the shown view whose text is [text] (in the activity or a dialog over it), then lets the screen settle. */
  static void tap(MainActivity activity, String text) {
    NewProgram.tap(activity, text);
  }

  static void type(MainActivity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  static void waitForText(MainActivity activity, String text) {
    try {
      waitFor(() -> shows(activity, text));
    } catch (AssertionError e) {
      throw new AssertionError("no " + text + " in\n" + NewProgram.screenText(activity));
    }
  }
}
