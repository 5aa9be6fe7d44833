/*
 * Opens money-in as a logged-in user, lists the cash retailers with their fees, then opens one
 * retailer and waits for its fee line and the barcode text for the user's card.
 */
package com.solbetor.platform.ui.moneyin;

import static com.solbetor.platform.ui.moneyin.MoneyInScreens.openMoneyIn;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cash at a retailer: the retailers with their fees, and the chosen one's barcode for the user's card. */
@RunWith(RobolectricTestRunner.class)
public class CashWithBarcodeJobTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  @Test
  public void listsTheRetailersAndShowsABarcode() {
    MainActivity activity = openMoneyIn("alice", "Passw0rd1");
    tap(activity, "Add cash at a retailer");
    // The expected text spans three lines: the retailer's name, a Fee label and the amount.
    waitForText(activity, "Value Grocery\nFee\n$4.95");
    tap(activity, "Corner Pharmacy");
    waitForText(activity, "The retailer charges $3.95.");
    // The barcode text fills in after the retailer screen shows, so the test waits until it is
    // non-empty before checking its prefix.
    NewProgram.waitFor(() -> ((TextView) activity.findViewById(R.id.retailer_barcode)).getText().length() > 0);
    assertTrue(((TextView) activity.findViewById(R.id.retailer_barcode)).getText().toString().startsWith("4821"));
  }
}
