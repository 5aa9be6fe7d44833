/*
 * Drives the savings-goals screens end to end under Robolectric, against the stub backend that
 * NewProgram.backend() prepares before each test. Most tests reach the goals list through
 * openGoals, which logs in on the money-in tab and waits for the seeded goal's summary. Two
 * helpers open the Vacation goal's detail screen, one through the dashboard's account rows and one
 * through the goals list. Digits typed into the amount field are read as cents, so 5000 shows as
 * $50.00 and 150000 as $1,500.00. Each step waits for the text the next screen shows, so taps
 * never run ahead of the asynchronous loads.
 */
package com.solbetor.platform.ui.goals;

import static com.solbetor.platform.NewProgram.waitFor;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.openMoneyIn;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.login.LoginFragmentTest;
import com.solbetor.platform.ui.moneyin.MoneyInScreens;
import com.solbetor.platform.widgets.ServeEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Savings goals, from the start as alice: list them, add two, view one with its progress and transactions, edit one. */
@RunWith(RobolectricTestRunner.class)
public class GoalsJobsTest {
  @Before
  public void setUp() throws Exception {
    // Sets up a fresh stub backend for each test; the handle it returns is not kept because no
    // test here changes the backend before starting.
    NewProgram.backend();
  }

  private static MainActivity openGoals() {
    MainActivity activity = openMoneyIn("alice", "Passw0rd1");
    tap(activity, "Savings goals");
    // Waiting for the seeded goal's summary, $300.00 saved of $1,000.00, shows the list has loaded
    // before any caller taps on it.
    waitForText(activity, "$300.00 saved of $1,000.00");
    return activity;
  }

  private static void type(MainActivity activity, int id, String text) {
    ((ServeEditText) activity.findViewById(id)).setText("");
    NewProgram.type(activity, id, text);
  }

  /**
   * Searches the view tree depth-first for the first TextView whose text equals the string
   * exactly; a non-group view that does not match ends its branch, and null comes back when
   * nothing matches.
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  @Test
  public void listsTheGoals() {
    MainActivity activity = openGoals();
    assertTrue(NewProgram.shows(activity, "Vacation"));
  }

  @Test
  public void addsTwoGoalsButNotOneWithoutAName() {
    MainActivity activity = openGoals();
    tap(activity, "Add a new goal");
    type(activity, R.id.goal_amount, "5000");
    // An amount without a name keeps the save button disabled.
    assertFalse(activity.findViewById(R.id.add_goal_button).isEnabled());
    type(activity, R.id.goal_name, "Emergency fund");
    tap(activity, "Save goal");
    // Saving returns to the list, where the new goal has nothing saved; 5000 typed becomes the
    // $50.00 target.
    waitForText(activity, "$0.00 saved of $50.00");
    tap(activity, "Add a new goal");
    type(activity, R.id.goal_name, "New laptop");
    type(activity, R.id.goal_amount, "150000");
    tap(activity, "Save goal");
    waitForText(activity, "$0.00 saved of $1,500.00");
    assertTrue(NewProgram.shows(activity, "New laptop"));
    assertTrue(NewProgram.shows(activity, "Emergency fund"));
  }

  @Test
  public void showsTheRefusalOfAGoalNamedAsAnother() {
    MainActivity activity = openGoals();
    tap(activity, "Add a new goal");
    type(activity, R.id.goal_name, "vacation");
    tap(activity, "Save goal");
    // The name differs from the seeded Vacation goal only in case, and the refusal names it as
    // typed.
    waitForText(activity, "You already have a goal named vacation.");
    // After the refusal the add form stays open instead of returning to the list.
    assertTrue(activity.findViewById(R.id.add_goal_button).isShown());
  }

  /** Vacation from the dashboard's accounts. */
  private static MainActivity openVacationFromTheDashboard() {
    MainActivity activity = NewProgram.startAtLogin();
    LoginFragmentTest.logIn(activity, "alice", "Passw0rd1", false);
    // A password login next offers fingerprint sign-in in a dialog; declining it leads on to the
    // dashboard.
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.fingerprint_auth_signin_cancel_button).performClick();
    waitForText(activity, "Vacation");
    // The matched TextView need not be the clickable row, so the loop below climbs parents until
    // one has a click listener; the wait above ensures the text exists, so the search does not
    // return null.
    View row = withText(activity.getWindow().getDecorView(), "Vacation");
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
    // This caption is on the goal's detail screen, so it marks the end of navigation.
    waitForText(activity, "of $1,000.00 goal");
    return activity;
  }

  /** Vacation from the money-in tab's goals. */
  private static MainActivity openVacationFromMoneyIn() {
    MainActivity activity = openGoals();
    tap(activity, "Vacation");
    waitForText(activity, "of $1,000.00 goal");
    return activity;
  }

  @Test
  public void viewsAGoalFromTheDashboard() {
    MainActivity activity = openVacationFromTheDashboard();
    // The recent transactions list loads after the screen, so the test waits for it before reading
    // its rows.
    waitFor(() -> activity.findViewById(R.id.recent_transactions_list).isShown());
    assertTrue(NewProgram.shows(activity, "Transfer from Alice's Account $300.00"));
    // $300.00 saved of a $1,000.00 goal is 30 percent, the progress bar's value.
    assertEquals(30, ((ProgressBar) activity.findViewById(R.id.progress_goal)).getProgress());
  }

  @Test
  public void movesMoneyIntoTheGoalFromTheDashboardAfterItsHelpTheFirstTimeOnly() {
    MainActivity activity = openVacationFromTheDashboard();
    tap(activity, "Move money into this goal");
    // The first tap shows the feature's help page before the transfer form.
    waitForText(activity, "The money shows in your main account at once.");
    tap(activity, "Go to this feature");
    waitForText(activity, "Transfer from main account");
    MoneyInScreens.type(activity, R.id.currency_field, "15");
    tap(activity, "Transfer");
    waitForText(activity, "$15.00 moved from your main account to Vacation.");
    tap(activity, "Done");
    // The goal now holds $300.00 plus the $15.00 moved.
    waitForText(activity, "$315.00");
    tap(activity, "Move money into this goal");
    waitForText(activity, "Transfer from main account");
    // The help page shows only the first time, so the second tap goes straight to the transfer
    // form.
    assertFalse(NewProgram.shows(activity, "Go to this feature"));
  }

  @Test
  public void movesMoneyIntoTheGoalFromMoneyIn() {
    MainActivity activity = openVacationFromMoneyIn();
    tap(activity, "Move money into this goal");
    tap(activity, "Go to this feature");
    waitForText(activity, "Transfer from main account");
    waitForText(activity, "Reserve");
    assertTrue(NewProgram.shows(activity, "Vacation"));
  }

  @Test
  public void movesMoneyToTheAccountFromItsHelpPage() {
    MainActivity activity = openVacationFromMoneyIn();
    tap(activity, "Move money to your account");
    waitForText(activity, "Choose the account to move money from and the amount.");
    tap(activity, "Go to this feature");
    waitForText(activity, "Transfer to main account");
    MoneyInScreens.type(activity, R.id.currency_field, "10");
    tap(activity, "Transfer");
    waitForText(activity, "$10.00 moved from Vacation to your main account.");
  }

  @Test
  public void opensARecentTransactionsRecord() {
    MainActivity activity = openVacationFromMoneyIn();
    waitFor(() -> activity.findViewById(R.id.recent_transactions_list).isShown());
    ((ViewGroup) activity.findViewById(R.id.recent_transactions_list)).getChildAt(0).performClick();
    waitForText(activity, "Balance after");
    assertTrue(NewProgram.shows(activity, "Transfer from Alice's Account"));
  }

  @Test
  public void editsAGoal() {
    MainActivity activity = openGoals();
    tap(activity, "Vacation");
    waitForText(activity, "of $1,000.00 goal");
    // The edit form opens from the right-hand action item of the detail screen's action bar.
    activity.findViewById(R.id.view_goal_action_bar).findViewById(R.id.serve_right_bar_action_item).performClick();
    waitFor(() -> activity.findViewById(R.id.edit_goal_button) != null);
    type(activity, R.id.goal_name, "Summer vacation");
    type(activity, R.id.goal_amount, "120000");
    tap(activity, "Update goal");
    // 120000 typed becomes the $1,200.00 target shown on the detail screen after the update.
    waitForText(activity, "of $1,200.00 goal");
    activity.getOnBackPressedDispatcher().onBackPressed();
    // Going back shows the list with the new target and the unchanged $300.00 saved.
    waitForText(activity, "$300.00 saved of $1,200.00");
    assertTrue(NewProgram.shows(activity, "Summer vacation"));
  }
}
