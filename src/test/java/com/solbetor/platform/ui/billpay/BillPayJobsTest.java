/*
 * Exercises bill pay end to end under Robolectric, from the money-out tab through payees, bills,
 * payments, payee edits and reminders. The two static helpers log in and open the money-out tab
 * and then bill pay; the international transfer tests reuse openMoneyOut. Rows are matched by
 * exact text, with amounts and ISO dates from LocalDate.toString, separated by two spaces. Seeded
 * data is read relative to today, such as a $64.20 power bill dated 25 days back.
 */
package com.solbetor.platform.ui.billpay;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.openMoneyIn;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.type;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertFalse;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bill pay from the money-out hub through the stand-in: payees, bills, payments, edits and reminders. */
@RunWith(RobolectricTestRunner.class)
public class BillPayJobsTest {
  @Before
  public void setUp() throws Exception {
    // Each test starts against a fresh backend so payees and payments added by one test do not
    // show in another.
    NewProgram.backend();
  }

  /** Logs Alice in and opens the money-out tab. */
  static MainActivity openMoneyOut() {
    MainActivity activity = openMoneyIn("alice", "Passw0rd1");
    activity.findViewById(R.id.menu_item_bottom_nav_money_out).performClick();
    waitForText(activity, "Pay bills");
    return activity;
  }

  /** Logs Alice in and opens bill pay from the money-out tab. */
  static MainActivity openBillPay() {
    MainActivity activity = openMoneyOut();
    tap(activity, "Pay bills");
    waitForText(activity, "View activity");
    return activity;
  }

  @Test
  public void listsPayeesAndBills() {
    MainActivity activity = openBillPay();
    tap(activity, "View activity");
    waitForText(activity, "Power  $64.20  " + LocalDate.now().minusDays(25));
    waitForText(activity, "No upcoming bills.");
    // Leaves the activity list and returns to the bill-pay hub.
    activity.onBackPressed();
    tap(activity, "Pay a bill");
    waitForText(activity, "Pay Power ••1234");
    tap(activity, "Edit Power ••1234");
    // The past bill can also be opened from the payee's edit screen, and it shows the same
    // confirmation number there.
    tap(activity, "Power ••1234  $64.20  " + LocalDate.now().minusDays(25));
    waitForText(activity, "Confirmation number: BP2");
  }

  @Test
  public void addsABusinessAndAPersonAsPayees() {
    MainActivity activity = openBillPay();
    tap(activity, "Pay a bill");
    waitForText(activity, "Add a payee");
    tap(activity, "Add a payee");
    type(activity, R.id.search_edit_text, "water");
    tap(activity, "Search");
    waitForText(activity, "City Water Works — 12 River Rd, Springfield");
    tap(activity, "City Water Works — 12 River Rd, Springfield");
    // "12" has 2 digits, under the 4-digit minimum. "778899001" has 9 and is then listed by its
    // last four, 9001.
    type(activity, R.id.account_number_edit, "12");
    tap(activity, "Add payee");
    waitForText(activity, "Enter the account number: 4 to 17 digits.");
    type(activity, R.id.account_number_edit, "778899001");
    tap(activity, "Add payee");
    waitForText(activity, "Pay City Water Works ••9001");
    tap(activity, "Add a payee");
    tap(activity, "Pay a person");
    type(activity, R.id.person_name_edit, "Dana Landlord");
    tap(activity, "Add person");
    waitForText(activity, "Pay Dana Landlord");
  }

  @Test
  public void paysABillAndShowsItPaidAndScheduled() {
    MainActivity activity = openBillPay();
    tap(activity, "Pay a bill");
    waitForText(activity, "Pay Power ••1234");
    tap(activity, "Pay Power ••1234");
    waitForText(activity, "Power ••1234");
    // 5000 is more than the available balance and is refused. 80.25, typed as a decimal, becomes
    // the $80.25 payment.
    type(activity, R.id.amount_edit, "5000");
    tap(activity, "Pay");
    waitForText(activity, "The amount is more than your available balance.");
    type(activity, R.id.amount_edit, "80.25");
    type(activity, R.id.date_edit, "01/01/2020");
    tap(activity, "Pay");
    waitForText(activity, "The payment date can't be in the past.");
    // The date field takes MM/dd/yyyy, but the confirmation and the activity row show the same
    // date in ISO form.
    String later = LocalDate.now().plusDays(10).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    type(activity, R.id.date_edit, later);
    tap(activity, "Pay");
    waitForText(activity, "$80.25 to Power ••1234 on " + LocalDate.now().plusDays(10) + ".");
    tap(activity, "Done");
    tap(activity, "View activity");
    waitForText(activity, "Power  $80.25  " + LocalDate.now().plusDays(10));
    tap(activity, "Power  $64.20  " + LocalDate.now().minusDays(25));
    waitForText(activity, "Confirmation number: BP2");
  }

  @Test
  public void editsAPayeeAndSetsAndDeletesItsReminder() {
    MainActivity activity = openBillPay();
    tap(activity, "Pay a bill");
    waitForText(activity, "Edit Power ••1234");
    tap(activity, "Edit Power ••1234");
    waitForText(activity, "No reminder set.");
    type(activity, R.id.nickname_edit, "Electric");
    tap(activity, "Save changes");
    waitForText(activity, "Payee saved.");
    tap(activity, "Reminder");
    type(activity, R.id.day_edit, "31");
    tap(activity, "Save reminder");
    // 31 is outside the allowed 1 to 28, so the reminder is refused. 5 is then accepted.
    waitForText(activity, "Enter a day of the month from 1 to 28.");
    type(activity, R.id.day_edit, "5");
    tap(activity, "Save reminder");
    waitForText(activity, "Reminder on day 5 of each month");
    tap(activity, "Reminder");
    tap(activity, "Delete reminder");
    waitForText(activity, "No reminder set.");
    tap(activity, "Delete payee");
    tap(activity, "Yes, delete");
    waitForText(activity, "You have no payees yet.");
    // After the payee is deleted, its renamed entry must be gone from the list.
    assertFalse(shows(activity, "Pay Electric ••1234"));
  }
}
