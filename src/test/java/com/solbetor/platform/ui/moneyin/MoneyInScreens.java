package com.solbetor.platform.ui.moneyin;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.login.LoginFragmentTest;

import org.robolectric.shadows.ShadowDialog;

/** Test support of the money-in screens: log in through the form, open the money-in tab, tap and type. */
public final class MoneyInScreens {
  private MoneyInScreens() {
  }

  /** Logs in as [user], passes the fingerprint offer and opens the money-in tab, as a person does. */
  public static MainActivity openMoneyIn(String user, String password) {
    MainActivity activity = NewProgram.startAtLogin();
    LoginFragmentTest.logIn(activity, user, password, false);
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.fingerprint_auth_signin_cancel_button).performClick();
    waitFor(() -> activity.findViewById(R.id.menu_item_bottom_nav_money_in) != null);
    activity.findViewById(R.id.menu_item_bottom_nav_money_in).performClick();
    waitFor(() -> shows(activity, "Add money"));
    return activity;
  }

  /** Clicks the shown view whose text is [text], then waits for the screen to settle. */
  public static void tap(MainActivity activity, String text) {
    NewProgram.tap(activity, text);
  }

  /** Clicks the shown icon that says [description] to a screen reader (a contact's options), once it shows. */
  public static void tapIcon(MainActivity activity, String description) {
    ArrayList<View> found = new ArrayList<>();
    waitFor(() -> {
      activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
      return !found.isEmpty();
    });
    found.get(0).performClick();
    waitFor(() -> true);
  }

  /** The fragment of that type on screen, however deep its host, such as a screen whose view model a test reads. */
  public static Fragment find(FragmentManager fragments, Class<?> type) {
    for (Fragment fragment : fragments.getFragments()) {
      Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
      if (found != null) return found;
    }
    return null;
  }

  public static void type(MainActivity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  public static void waitForText(MainActivity activity, String text) {
    try {
      waitFor(() -> shows(activity, text));
    } catch (AssertionError e) {
      throw new AssertionError("no " + text + " in\n" + NewProgram.screenText(activity));
    }
  }
}
