package com.solbetor.platform.ui.cards;

import static com.solbetor.platform.NewProgram.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.login.LoginFragmentTest;

import org.robolectric.shadows.ShadowDialog;

/** Test support of the card screens: log in through the form, open a tab, tap and type. */
final class CardScreens {
  private CardScreens() {
  }

  /** Logs in as [user], passes the fingerprint offer and waits for the dashboard, as a person does. */
  static MainActivity logIn(String user, String password) {
    MainActivity activity = NewProgram.startAtLogin();
    LoginFragmentTest.logIn(activity, user, password, false);
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.fingerprint_auth_signin_cancel_button).performClick();
    waitFor(() -> controller(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
    return activity;
  }

  /** Logs in as a user without an ATM PIN, whom the login sends to create one, and saves [pin] confirmed as [confirm]. */
  static MainActivity logInCreatingPin(String user, String password, String pin, String confirm) {
    MainActivity activity = NewProgram.startAtLogin();
    LoginFragmentTest.logIn(activity, user, password, false);
    waitFor(() -> NewProgram.shows(activity, "Create your ATM PIN"));
    type(activity, R.id.create_pin_new, pin);
    type(activity, R.id.create_pin_confirm, confirm);
    tap(activity, "Save PIN");
    return activity;
  }

  static NavController controller(MainActivity activity) {
    return ((NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
  }

  /** Opens the bottom navigation's tab [item] (money out, profile) and waits for [text] on it. */
  static void openTab(MainActivity activity, int item, String text) {
    activity.findViewById(item).performClick();
    waitFor(() -> NewProgram.shows(activity, text));
  }

  /** Clicks the shown view whose text is [text], or the row that holds it (a label clicks its row). */
  static void tap(MainActivity activity, String text) {
    NewProgram.tap(activity, text);
  }

  static void type(MainActivity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }
}
