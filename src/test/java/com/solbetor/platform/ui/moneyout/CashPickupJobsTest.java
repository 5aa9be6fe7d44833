/*
 * Covers cash pickup and the ATM finder from the money-out tab. The first test validates the state
 * code and amount, sends $120.00, opens the pickup from the in-progress list, cancels it and sees
 * a transfer above alice's balance refused; the second checks Cancel during the address search;
 * the third searches ATMs by ZIP, answered by AtmMapStandIn, and follows one to a map intent.
 */
package com.solbetor.platform.ui.moneyout;

import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.type;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static com.solbetor.platform.ui.moneyout.MoneyOutHubJobTest.openMoneyOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Cash pickup and the ATM finder, from the money-out hub through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashPickupJobsTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  @Test
  public void sendsCashForPickupAndListsItInProgress() {
    MainActivity activity = openMoneyOut("alice", "Passw0rd1");
    tap(activity, "Cash pickup");
    waitForText(activity, "No cash pickups in progress.");
    tap(activity, "Confirm and choose the state");
    type(activity, R.id.cash_state_code, "ZZ");
    tap(activity, "Continue");
    assertEquals("Enter a US state code, e.g. TX.", String.valueOf(((EditText) activity.findViewById(R.id.cash_state_code)).getError()));
    // Lowercase tx is accepted and shown as TX in the next screen's title.
    type(activity, R.id.cash_state_code, "tx");
    tap(activity, "Continue");
    waitForText(activity, "Cash pickup in TX");
    // 600 is above the $500.00 limit named in the message; 120 is then within it.
    type(activity, R.id.cash_screen_amount, "600");
    tap(activity, "Review");
    waitForText(activity, "Send between $0.01 and $500.00 for cash pickup.");
    type(activity, R.id.cash_screen_amount, "120");
    tap(activity, "Review");
    waitForText(activity, "Review your cash pickup");
    tap(activity, "Send");
    waitForText(activity, "$120.00 is ready for Alice to pick up.");
    waitForText(activity, "Picking up the cash");
    // The reference is kept to build the pickup code expected in the details, and must be TX
    // followed by eight digits.
    String reference = ((TextView) activity.findViewById(R.id.cash_success_reference)).getText().toString();
    assertTrue(reference, reference.matches("Reference: TX\\d{8}"));
    tap(activity, "Done");
    waitForText(activity, "$120.00 · READY");
    ((View) activity.findViewById(R.id.ria_activity_title).getParent()).performClick();
    // Strips the 11-character "Reference: " prefix, so "Reference: TX12345678" would expect
    // "Pickup code: TX12345678".
    waitForText(activity, "Pickup code: " + reference.substring("Reference: ".length()));
    tap(activity, "Cancel this transfer");
    waitForText(activity, "No cash pickups in progress.");
    tap(activity, "Back");
    tap(activity, "Transfer from main account");
    // 2000 exceeds the $1,234.56 in Alice's Account, so the transfer is refused.
    type(activity, R.id.currency_field, "2000");
    tap(activity, "Transfer");
    waitForText(activity, "Alice's Account holds only $1,234.56.");
  }

  @Test
  public void cancelsAnAddressChangeBackToTheCashPickup() {
    MainActivity activity = openMoneyOut("alice", "Passw0rd1");
    tap(activity, "Cash pickup");
    tap(activity, "Edit address");
    NewProgram.type(activity, R.id.edit_address_zip_code_text, "94105");
    tap(activity, "Next");
    waitForText(activity, "Search your street in ZIP code 94105.");
    tap(activity, "Cancel");
    waitForText(activity, "Confirm and choose the state");
  }

  @Test
  public void atmFinderListsTheAtmsNearAZipCode() {
    MainActivity activity = openMoneyOut("bobby", "Secret123");
    tap(activity, "Find an ATM");
    // 941 has only three digits, so the field gets its error and no search runs.
    type(activity, R.id.atm_finder_zip, "941");
    tap(activity, "Search ATMs");
    assertEquals("Enter a 5-digit ZIP code.", String.valueOf(((EditText) activity.findViewById(R.id.atm_finder_zip)).getError()));
    type(activity, R.id.atm_finder_zip, "94111");
    tap(activity, "Search ATMs");
    // AtmMapStandIn keeps ATMs whose ZIP starts with 941, the first three digits of 94111: two at
    // 94105 and one at 94111, hence 3, sorted with 94111 first at distance 0.
    waitForText(activity, "ATMs near 94111: 3");
    tap(activity, "MoneyPass · 455 Mission St, San Francisco, CA 94105");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("Open the map to 455 Mission St, San Francisco, CA 94105?",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    NewProgram.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    // The query is the tapped address percent-encoded, spaces as %20 and the comma as %2C.
    assertEquals("geo:0,0?q=455%20Mission%20St%2C%20San%20Francisco%2C%20CA%2094105",
        shadowOf(activity).getNextStartedActivity().getDataString());
  }
}
