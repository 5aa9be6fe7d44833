package com.solbetor.platform.ui.cards;

import static com.solbetor.platform.NewProgram.waitFor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.login.LoginFragmentTest;

/** Test support of the card screens: log in through the form, open a screen of the shown tab, tap and type. */
final class CardScreens {
  private CardScreens() {
  }

  /** Logs in as [user] and passes the fingerprint offer, as a person does. */
  static MainActivity logIn(String user, String password) {
    MainActivity activity = NewProgram.startAtLogin();
    LoginFragmentTest.logIn(activity, user, password, false);
    LoginFragmentTest.declineFingerprintAndReachDashboard();
    return activity;
  }

  /** Navigates the shown tab to [destination], as the screen that leads there does. */
  static void open(MainActivity activity, int destination, Bundle args) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    host.getNavController().navigate(destination, args);
    waitFor(() -> true);
  }

  /** Clicks the shown view whose text is [text]. */
  static void tap(MainActivity activity, String text) {
    View view = find(activity.getWindow().getDecorView(), text);
    if (view == null) throw new AssertionError("nothing shows " + text);
    view.performClick();
    waitFor(() -> true);
  }

  static void type(MainActivity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
