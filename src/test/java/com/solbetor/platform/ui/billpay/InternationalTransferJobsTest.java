/*
 * Exercises international money transfer end to end under Robolectric, from the money-out tab:
 * adding a recipient with a relationship, verifying an ID, choosing a state, getting a fee,
 * reviewing, sending and cancelling. openWithRecipient and verifyId must run in that order, and
 * each test starts from a fresh backend. Some checks read view-model state or fragment arguments
 * directly, where the screen text alone cannot show what is kept.
 */
package com.solbetor.platform.ui.billpay;

import static com.solbetor.platform.NewProgram.waitFor;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.find;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tapIcon;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.type;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.models.Contact;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.money.moneyout.contacts.SendMoneyListContactsFragment;
import com.solbetor.platform.ui.money.moneyout.contacts.SendMoneyListContactsViewModel;
import com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferFragment;
import com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** International money transfer from the money-out hub through the stand-in: recipient, ID, state, amount, detail. */
@RunWith(RobolectricTestRunner.class)
public class InternationalTransferJobsTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  /** Logs Alice in, opens the international transfer and adds Maria as a recipient (her relationship from its list). */
  static MainActivity openWithRecipient() {
    MainActivity activity = BillPayJobsTest.openMoneyOut();
    tap(activity, "International money transfer");
    waitForText(activity, "Verify your ID before your first transfer.");
    tap(activity, "Add a recipient");
    type(activity, R.id.recipient_name_edit, "Maria Lopez");
    type(activity, R.id.recipient_phone_edit, "555-123-4567");
    tap(activity, "Save recipient");
    waitForText(activity, "Choose the relationship.");
    tap(activity, "Choose the relationship");
    // The relationship list is an AlertDialog. Its first item is clicked by position, and the next
    // wait shows that it is Family.
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    list.performItemClick(list.getChildAt(0), 0, 0);
    waitForText(activity, "Relationship: Family");
    tap(activity, "Save recipient");
    waitForText(activity, "Send money");
    return activity;
  }

  /** Verifies Alice's ID: an expired one is refused, a current one goes on to her contacts. */
  static void verifyId(MainActivity activity) {
    // the hub, whose occupations the send button hands on once they are loaded
    MoneyTransferViewModel hub = new ViewModelProvider(find(activity.getSupportFragmentManager(), MoneyTransferFragment.class))
        .get(MoneyTransferViewModel.class);
    waitFor(() -> hub.getOccupations().getValue() != null);
    tap(activity, "Send money");
    waitForText(activity, "Passport");
    tap(activity, "Passport");
    type(activity, R.id.id_number_edit, "P1234567");
    // An expiry already past is refused with the expired-ID message. 12/2040 then passes.
    type(activity, R.id.id_expiration_edit, "01/2020");
    // Retail is the occupation whose code, RET, the review screen later receives as an argument.
    tap(activity, "Retail");
    tap(activity, "Verify");
    waitForText(activity, "Your ID has expired: verify a current one.");
    type(activity, R.id.id_expiration_edit, "12/2040");
    tap(activity, "Verify");
    // Ends on the recipient's options icon, where the send tests continue.
    tapIcon(activity, "Options for Maria Lopez");
  }

  @Test
  public void addsARecipientAndVerifiesTheId() {
    MainActivity activity = openWithRecipient();
    verifyId(activity);
    SendMoneyListContactsViewModel contacts = new ViewModelProvider(find(activity.getSupportFragmentManager(), SendMoneyListContactsFragment.class))
        .get(SendMoneyListContactsViewModel.class);
    // findFirst().get() throws NoSuchElementException if the added recipient is not in the loaded
    // contacts.
    Contact maria = contacts.getContacts().getValue().stream().filter(c -> "Maria Lopez".equals(c.getName())).findFirst().get();
    assertEquals("Family", maria.getRelationship());  // the relationship chosen is kept with her
  }

  @Test
  public void sendsToTheRecipientAndCancelsFromTheDetail() {
    MainActivity activity = openWithRecipient();
    verifyId(activity);
    tap(activity, "Send to Maria Lopez");
    tap(activity, "TX Texas");
    // 900 is above the $500.00 cash-pickup cap and is refused. 100 gives a $6.00 fee, for a total
    // of $106.00.
    type(activity, R.id.transfer_amount_edit, "900");
    tap(activity, "Get the fee");
    waitForText(activity, "Send between $0.01 and $500.00 for cash pickup.");
    type(activity, R.id.transfer_amount_edit, "100");
    tap(activity, "Get the fee");
    waitForText(activity, "Fee: $6.00, total $106.00");
    tap(activity, "Review");
    waitForText(activity, "Picked up by Maria Lopez");
    // The review screen is the primary navigation fragment of the host fragment under
    // R.id.fragment. Its arguments carry the occupation code chosen during ID verification.
    Fragment review = activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    assertEquals("RET", review.requireArguments().getString("occupation"));
    tap(activity, "Send");
    waitForText(activity, "$100.00 is ready for Maria Lopez to pick up.");
    tap(activity, "Done");
    waitForText(activity, "$100.00 in TX: READY");
    tap(activity, "$100.00 in TX: READY");
    waitForText(activity, "Fee: $6.00");
    tap(activity, "Cancel this transfer");
    waitForText(activity, "No transfers yet.");
  }

  @Test
  public void anAmountChangedAfterItsFeeIsReviewedOnlyWithItsOwnFee() {
    MainActivity activity = openWithRecipient();
    verifyId(activity);
    tap(activity, "Send to Maria Lopez");
    tap(activity, "TX Texas");
    type(activity, R.id.transfer_amount_edit, "100");
    tap(activity, "Get the fee");
    waitForText(activity, "Fee: $6.00, total $106.00");
    type(activity, R.id.transfer_amount_edit, "400");
    // The fee shown here still belongs to 100. The final check requires the review to carry 400's
    // own $8.00 fee and $408.00 total, not $6.00 and $106.00.
    tap(activity, "Review");
    tap(activity, "Get the fee");
    waitForText(activity, "Fee: $8.00, total $408.00");
    tap(activity, "Review");
    waitForText(activity, "Fee $8.00\nTotal $408.00");
  }
}
