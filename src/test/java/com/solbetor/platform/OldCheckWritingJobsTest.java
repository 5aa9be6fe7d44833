/*
 * Writes checks and opens a remittance's details in the old program as user ben, checking each
 * screen the server's answers lead to. Its drawer override takes the place of the inherited one.
 * For each check, check runs first to fill in the number and amount, and memoReviewPin runs last
 * to carry the memo, review and PIN through to the result. When the amount is high, the payee
 * screens come between the two.
 */
package com.solbetor.platform;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solbetor.harness.Host;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.stubs.oldbackend.OldBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's check writing and a remittance's details from its launcher, against the backend stand-in (user ben, PIN 4321). */
public class OldCheckWritingJobsTest extends OldProgramTest {

    /** Opens home's drawer (a swipe on a device) and taps its row; the drawer slides closed, then the row's screen opens. */
    @Override
    protected void drawer(String row) throws Exception {
        // The drawer is opened without animation because Robolectric draws no frames to run its
        // slide. The test fails here if the tap reports false.
        DrawerLayout drawer = host.current().findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        host.settle(300);
        assertTrue(host.tap(row));
        host.settle(1000);
    }

    /** Check number and amount (a cent key at a time); V1/AuthorizeCheck says whether the payee is needed. */
    private void check(String number, String cents) throws Exception {
        drawer("Write a check");
        host.type("textfield_check_numb_info", number);
        host.tap("check_number_button_continue");
        host.settle(300);
        // The amount is in cents: "215000" is $2,150.00 and "4500" is $45.00.
        host.type("common_enteramount_textfield_amount", cents);
        host.tap("common_enteramount_button_review");
        // The longer settle gives the check authorization time to answer before the next screen is
        // read.
        host.settle(1500);
    }

    private void memoReviewPin(String memo, String pin) throws Exception {
        host.type("pay_a_bill_textfield_entermemo", memo);
        host.tap("pay_a_bill_enteramount_button_review");
        host.settle(300);
        step("check review");
        host.tap("common_review_button_confirm");
        host.settle(300);
        // No button is tapped after the PIN. The flow moves on from the typed digits alone, and
        // the settle waits for the server's answer.
        host.type("common_pin_textfield_entry_pin_box_hidden", pin);
        host.settle(1500);
    }

    @Test
    public void writeAMailedCheckToAPayeeAndAnInstantOne() throws Exception {
        home("ben", "Secret#22", "lima");
        check("1001", "215000");  // over the $2,000 instant limit: the payee's name and address are asked
        host.type("payee_textfield_firstname", "Ana");
        host.type("payee_textfield_lastname", "Cruz");
        host.tap("payee_information_button_continue");
        host.settle(300);
        host.type("payee_information_textfield_street", "12 Elm St");
        // The digit in "Spring7field" makes the app show the valid-city message. Back then closes
        // that message, and the city is typed again without the digit.
        host.type("payee_information_textfield_city", "Spring7field");
        host.type("payee_information_textfield_state", "IL");
        host.type("payee_information_textfield_zip", "62704");
        host.tap("payee_address_information_button_continue");
        host.settle(300);
        host.settle(1200);
        see(() -> host.screen().contains("Please enter a valid city."));
        host.back();
        host.type("payee_information_textfield_city", "Springfield");
        host.tap("payee_address_information_button_continue");
        host.settle(1500);
        step("payee's address given");
        // A wrong PIN goes first. After back closes its error, the right PIN 4321 is typed into
        // the same box.
        memoReviewPin("Roof repair", "1111");
        see(() -> host.screen().contains("The PIN you entered is incorrect."));
        host.back();
        host.type("common_pin_textfield_entry_pin_box_hidden", "4321");
        step("mailed check");
        see(() -> host.screen().contains("Your check is on its way!"));
        host.back();
        host.settle(1000);

        check("1002", "4500");  // under the limit: straight to the memo
        memoReviewPin("", "4321");
        step("instant check");
        see(() -> host.screen().contains("Your available balance is $205.00."));
    }

    @Test
    public void remittanceTransactionDetails() throws Exception {
        home("ben", "Secret#22", "lima");
        // Runs at most 40 rounds, each showing more of the list, until the row's quoted text is on
        // screen. The completed-transactions button is tapped when it is shown; otherwise the list
        // scrolls further down.
        for (int i = 0; i < 40 && !host.screen().contains("\"Cash pickup to Eli Gray\""); i++) {
            if (host.screen().contains("view_completed_transactions_button")) {
                host.tap("view_completed_transactions_button");
            } else {  // the row is further down the list: a swipe brings it into view
                android.widget.ListView list = (android.widget.ListView) host.find("list_view");
                // Selecting the last visible position brings that row to the top, so each round
                // moves about one screen down.
                list.setSelection(list.getLastVisiblePosition());
            }
            host.settle(200);
        }
        host.tap("Cash pickup to Eli Gray");
        step("remittance details");
        see(() -> host.screen().contains("\"Pickup for Eli Gray, reference RM-4404\"")
                && host.screen().contains("transaction_detail_date_available_value"));
        host.back();
        host.settle(800);
        // Back from the details returns to home, not to an earlier step.
        see(() -> host.current() instanceof tHomeActivity);
    }
}
