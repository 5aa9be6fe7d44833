/*
 * Checks the dashboard after a real login as the fully featured test user: greeting and balances,
 * alerts, quick links, bottom navigation, cash reward redemption, the consumer message and pull to
 * refresh. openDashboard and tap are public and static so the transactions tests reuse them. Two
 * tests change the server behind the app's back with redeemElsewhere, which logs in over HTTP as
 * another device and redeems rewards. They then check that returning home or refreshing shows the
 * new numbers.
 */
package com.solbetor.platform.ui.dashboard;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.login.LoginFragmentTest;
import com.solbetor.stubs.newbackend.NewBackend;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
  /**
   * Kept for its base URL, which the raw HTTP calls in call need.
   */
  private NewBackend backend;

  @Before
  public void setUp() throws Exception {
    backend = NewProgram.backend();
  }

  /** Logs Alice in through the form and waits for her accounts on the dashboard. */
  public static MainActivity openDashboard() {
    MainActivity activity = NewProgram.startAtLogin();
    LoginFragmentTest.logIn(activity, "alice", "Passw0rd1", false);
    LoginFragmentTest.declineFingerprintAndReachDashboard();
    waitFor(() -> shows(activity, "Sam's Account"));
    // The dashboard's own accounts (the main balance, which its buttons use) arrive apart from the list's.
    waitFor(() -> ((TextView) activity.findViewById(R.id.account_balance_amount)).length() > 0);
    return activity;
  }

  /** Taps the shown view with that text (its row when the text itself is not clickable). */
  public static void tap(MainActivity activity, String text) {
    NewProgram.tap(activity, text);
  }

  @Test
  public void loginLandsOnTheDashboardWithEachAccountsBalance() {
    MainActivity activity = openDashboard();
    // The list's rows can still arrive after openDashboard's own waits, so all balances are
    // awaited together rather than asserted.
    waitFor(() -> shows(activity, "Hi, Alice") && shows(activity, "$1,234.56") && shows(activity, "$45.00")
        && shows(activity, "Vacation") && shows(activity, "$300.00"));
    assertTrue(activity.findViewById(R.id.bottom_nav_view).isShown());
  }

  @Test
  public void anAlertIsShownAndDismissed() {
    MainActivity activity = openDashboard();
    waitFor(() -> shows(activity, "Deposit received") && shows(activity, "Card shipped"));
    // findViewById returns the first dismiss button in the view tree, the one on the first alert,
    // so only that alert is expected to go.
    activity.findViewById(R.id.alert_dismiss_button).performClick();
    waitFor(() -> !shows(activity, "Deposit received"));
    assertTrue(shows(activity, "Card shipped"));
  }

  @Test
  public void theTransactionsQuickLinkOpensTheMainAccountsTransactions() {
    MainActivity activity = openDashboard();
    ViewGroup links = activity.findViewById(R.id.home_quick_links_list);
    waitFor(() -> links.getChildCount() > 0);
    // The first quick link is the one that opens the main account's transactions, as the title
    // check shows.
    links.getChildAt(0).performClick();
    waitFor(() -> shows(activity, "Transactions: Alice's Account") && shows(activity, "Grocery Mart"));
  }

  @Test
  public void theBottomNavigationMovesToMoneyInAndBackHomeWhichShowsWhatChangedMeanwhile() throws Exception {
    MainActivity activity = openDashboard();
    // Done while the dashboard is still showing, so the change can appear only through the reload
    // on the way back: redeeming 4.00 leaves 10.00 - 4.00 = 6.00 to redeem and raises 1,234.56 to
    // 1,238.56.
    redeemElsewhere("4.00");
    tap(activity, "Add money");
    waitFor(() -> activity.findViewById(R.id.money_in_title) != null && activity.findViewById(R.id.money_in_title).isShown());
    // The greeting is no longer shown, so money in has replaced the dashboard.
    assertFalse(shows(activity, "Hi, Alice"));
    activity.findViewById(R.id.menu_item_bottom_nav_home).performClick();
    TextView balance = activity.findViewById(R.id.account_balance_amount);
    waitFor(() -> shows(activity, "Available to redeem: $6.00") && balance.getText().toString().equals("$1,238.56"));
  }

  @Test
  public void earnedCashRewardsAreRedeemedIntoTheMainAccount() {
    MainActivity activity = openDashboard();
    RecyclerView history = activity.findViewById(R.id.redemption_history_list);
    // Starts from 10.00 available and one history row that shows 2.50.
    waitFor(() -> shows(activity, "Available to redeem: $10.00") && history.getChildCount() == 1 && shows(activity, "$2.50"));
    // one row for each account that carries rewards (only the main one), the chosen one marked; a tap picks it
    ViewGroup accounts = activity.findViewById(R.id.earned_cash_rewards_accounts);
    CompoundButton row = (CompoundButton) accounts.getChildAt(0);
    assertTrue(accounts.getChildCount() == 1 && row.getText().toString().equals("Alice's Account") && row.isChecked());
    row.performClick();
    tap(activity, "Redeem");
    // Redeeming all 10.00 gives 1,234.56 + 10.00 = 1,244.56, leaves 0.00 and adds a second history
    // row.
    waitFor(() -> shows(activity, "Rewards redeemed. Your new balance is $1,244.56.")
        && shows(activity, "Available to redeem: $0.00") && history.getChildCount() == 2);
    // The new row joins account, today's date in LocalDate's ISO form and amount with newlines, so
    // the expected text follows the current day.
    assertTrue(shows(activity, "Cash back redeemed to Alice's Account\n" + LocalDate.now() + "\n$10.00"));
    // With nothing left to redeem, the Redeem button is disabled.
    assertFalse(activity.findViewById(R.id.earned_cash_rewards_redeem_button).isEnabled());
  }

  @Test
  public void theConsumerMessageShows() {
    MainActivity activity = openDashboard();
    assertTrue(shows(activity, "Your new card is on its way: activate it when it arrives."));
  }

  @Test
  public void pullToRefreshShowsWhatChangedMeanwhile() throws Exception {
    MainActivity activity = openDashboard();
    waitFor(() -> shows(activity, "Available to redeem: $10.00"));
    // Made only after 10.00 is on screen, so the refresh alone must bring 6.00 and 1,238.56.
    redeemElsewhere("4.00");

    View swipe = activity.findViewById(R.id.dashboard_swipe_refresh);
    // One time base t; each event's time is t plus its y, so the whole drag spans 700 ms.
    long t = SystemClock.uptimeMillis();
    // Down at y 50, then fifteen moves every 40 px from 70 to 630, then up at 650: a 600 px pull,
    // which the next assert shows is enough to start refreshing.
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
    for (int y = 70; y <= 650; y += 40) {
      swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
    assertTrue(((SwipeRefreshLayout) swipe).isRefreshing());
    // The spinner calls the refresh listener when its view animation ends, and no frames are drawn here:
    // the test runs the handler that listener calls.
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    // The dashboard fragment is the primary fragment of the nav host's child fragment manager.
    DashboardFragment.onSwipeRefresh((DashboardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment());
    waitFor(() -> shows(activity, "Available to redeem: $6.00") && shows(activity, "$1,238.56"));
  }

  /** Alice redeems cash rewards from another device: the stand-in's own login and redeem calls. */
  private void redeemElsewhere(String amount) throws Exception {
    // Logs in over HTTP as the same user with a separate deviceId, getting a token of its own.
    String login = call("POST", "api/login", null, "{\"username\":\"alice\",\"password\":\"Passw0rd1\",\"deviceId\":\"other\"}");
    // Pulls the accessToken value out of the raw JSON text: everything between its opening quote
    // and the next quote.
    Matcher token = Pattern.compile("\"accessToken\":\"([^\"]+)\"").matcher(login);
    // If nothing matches, the failure message is the whole login response.
    assertTrue(login, token.find());
    // The amount is spliced into the JSON as a bare number, so it must be a numeric string such as
    // 4.00; A100 is the account whose balance the tests then see rise.
    call("POST", "api/rewards/redeem", token.group(1), "{\"accountId\":\"A100\",\"amount\":" + amount + "}");
  }

  private String call(String method, String path, String token, String body) throws Exception {
    // The path is appended to the base URL as plain text and has no leading slash, so the base URL
    // must end in one.
    HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
    c.setRequestMethod(method);
    // Every request carries the same fixed X-D-Token header alongside the JSON content type.
    c.setRequestProperty("X-D-Token", "dt-" + "0".repeat(32));
    c.setRequestProperty("Content-Type", "application/json");
    // Authorization is set only when a token is given, so the login call goes without it.
    if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
    // Output is enabled because every call here writes a JSON body.
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream()) {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    // Any status of 300 or more fails the test, naming the path and status, before the body is
    // read; getInputStream would throw on an error status instead.
    assertTrue(path + " answered " + c.getResponseCode(), c.getResponseCode() < 300);
    // Returns the whole response body decoded as UTF-8.
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }
}
