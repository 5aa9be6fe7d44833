/*
 * Tests the account detail and transaction list screens, reached from the dashboard that
 * DashboardTest.openDashboard logs into. The tests cover the pending explanation, searching by a
 * word and clearing it, filtering by a date range typed into a dialog, and opening a single
 * record. Most start from openMainAccountsTransactions, which waits until both the grocery and the
 * coffee transactions are listed, so later checks can tell what a search or filter removed.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static com.solbetor.platform.ui.dashboard.DashboardTest.openDashboard;
import static com.solbetor.platform.ui.dashboard.DashboardTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** On a phone's screen, as the harness: the pending row comes first, so the list needs room for four rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TransactionsTest {
  /**
   * The month-first format the date filter dialog accepts; the ranges below are built from today,
   * so no fixed calendar day is assumed.
   */
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

  @Before
  public void setUp() throws Exception {
    // The returned backend is not kept, since these tests only read what the screens show.
    NewProgram.backend();
  }

  private static MainActivity openMainAccountsTransactions() {
    MainActivity activity = openDashboard();
    tap(activity, "See all transactions");
    waitFor(() -> shows(activity, "Grocery Mart") && shows(activity, "Coffee House"));
    return activity;
  }

  private static void search(MainActivity activity, String word) {
    ((EditText) activity.findViewById(R.id.transactions_detail_search_edit_text)).setText(word);
    tap(activity, "Search");
  }

  @Test
  public void anAccountsDetailOpensWithItsRecentTransactions() {
    MainActivity activity = openDashboard();
    tap(activity, "Sam's Account");
    waitFor(() -> shows(activity, "Recent transactions") && shows(activity, "Allowance from Alice's Account"));
    assertTrue(shows(activity, "$45.00"));
    tap(activity, "Allowance from Alice's Account");
    waitFor(() -> shows(activity, "Balance after"));
  }

  @Test
  public void aPendingTransactionTellsWhatPendingIs() {
    MainActivity activity = openDashboard();
    waitFor(() -> shows(activity, "$1,234.56"));
    // Tapping the main balance opens that account's detail, where the Pending entry is tapped
    // next.
    activity.findViewById(R.id.account_balance_amount).performClick();
    tap(activity, "Pending");
    waitFor(() -> shows(activity, "Gas Station (pending) (-$35.00) has not posted yet. Your available balance of $1,234.56 already counts it."));
  }

  @Test
  public void allTransactionsStartWithThePendingOnesMarked() {
    MainActivity activity = openMainAccountsTransactions();
    // getChildAt(0) is the first laid-out row, which must be the pending gas station.
    View first = ((RecyclerView) activity.findViewById(R.id.transactions_detail_list)).getChildAt(0);
    assertEquals("Gas Station (pending)", ((TextView) first.findViewById(R.id.transaction_description)).getText().toString());
    // The status label on the row opens the same pending explanation.
    first.findViewById(R.id.transaction_status).performClick();
    waitFor(() -> shows(activity, "Gas Station (pending) (-$35.00) has not posted yet."));
  }

  @Test
  public void transactionsAreSearchedByAWord() {
    MainActivity activity = openMainAccountsTransactions();
    search(activity, "coffee");
    // Waits until the search label shows and the non-matching grocery row is gone.
    waitFor(() -> shows(activity, "Search: coffee") && !shows(activity, "Grocery Mart"));
    assertTrue(shows(activity, "Coffee House"));
    search(activity, "rent");
    // A word with no match shows the empty message, and no earlier row stays behind.
    waitFor(() -> shows(activity, "No transactions match your search."));
    assertFalse(shows(activity, "Coffee House"));
  }

  @Test
  public void aClearedSearchStaysClearedAfterARecordIsOpenedAndClosed() {
    MainActivity activity = openMainAccountsTransactions();
    search(activity, "coffee");
    waitFor(() -> shows(activity, "Search: coffee") && !shows(activity, "Grocery Mart"));
    tap(activity, "Clear");
    // Clear brings back the full list and drops the search label.
    waitFor(() -> shows(activity, "Grocery Mart") && !shows(activity, "Search: coffee"));
    tap(activity, "Grocery Mart");
    waitFor(() -> shows(activity, "Balance after"));
    activity.getOnBackPressedDispatcher().onBackPressed();
    // Coming back from the record must not bring the cleared search back, so both rows are listed
    // again.
    waitFor(() -> shows(activity, "Coffee House"));
    assertTrue(shows(activity, "Grocery Mart"));
  }

  @Test
  public void transactionsAreFilteredByADateRange() {
    MainActivity activity = openMainAccountsTransactions();
    tap(activity, "Filter by date");
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    EditText from = dialog.findViewById(R.id.date_filter_from_date);
    EditText to = dialog.findViewById(R.id.date_filter_to_date);
    // Month 13 and day 45 can't be read, so Apply keeps the dialog open and sets the format error
    // on the from field right away.
    from.setText("13/45/2026");
    to.setText(LocalDate.now().minusDays(5).format(DAY));
    dialog.findViewById(R.id.date_filter_apply_button).performClick();
    assertEquals("Enter a date as MM/DD/YYYY", String.valueOf(from.getError()));
    // The range now runs from ten days to five days before today, and the test expects the coffee
    // transaction inside it and the grocery one outside.
    from.setText(LocalDate.now().minusDays(10).format(DAY));
    dialog.findViewById(R.id.date_filter_apply_button).performClick();
    // Valid dates close the dialog and apply the filter to the list.
    waitFor(() -> !dialog.isShowing() && !shows(activity, "Grocery Mart") && shows(activity, "Coffee House"));
  }

  @Test
  public void oneTransactionsRecordOpens() {
    MainActivity activity = openMainAccountsTransactions();
    tap(activity, "Coffee House");
    // The record shows the signed amount, the posting status and the balance after; DEBIT is
    // checked once these are drawn.
    waitFor(() -> shows(activity, "-$42.35") && shows(activity, "POSTED") && shows(activity, "Balance after"));
    assertTrue(shows(activity, "DEBIT"));
  }
}
