/*
 * Drives the move-money jobs of a logged-in user through the launcher's screens and checks the
 * texts each screen shows afterwards. The drawer override opens home's drawer by its layout id and
 * taps a row by its text. transfer, amountMessageReview and pin then fill one screen after
 * another, settling after each tap so that the next screen is up before its fields are typed.
 * details scrolls home's transaction list until a row appears, opens it, keeps the screen text and
 * goes back, so it can be called several times in a row from home.
 */
package com.solbetor.platform;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solbetor.harness.Host;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.stubs.oldbackend.OldBackend;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's move-money jobs from its launcher, against the backend stand-in (user ben: sub-account, reserve, PIN 4321). */
public class OldMoveMoneyJobsTest extends OldProgramTest {

    /** Opens home's drawer (a swipe on a device) and taps its row; the drawer slides closed, then the row's screen opens. */
    @Override
    protected void drawer(String row) throws Exception {
        DrawerLayout drawer = host.current().findViewById(R.id.drawer_layout);
        // The false argument opens the drawer without its slide animation, so a 300 ms settle is
        // enough before its row is tapped.
        drawer.openDrawer(GravityCompat.START, false);
        host.settle(300);
        // Fails at once when no view shows the row's text, rather than later on the wrong screen.
        assertTrue(host.tap(row));
        host.settle(1000);
    }

    /** On the transfer screen: picks both accounts, types the amount a cent key at a time, taps the bubble that moves it. */
    private void transfer(String from, String to, String cents) throws Exception {
        host.tap("transfer_head_button_from_account");
        host.settle(300);
        host.tap(from);
        host.settle(300);
        host.tap("transfer_head_button_to_account");
        host.settle(300);
        host.tap(to);
        host.settle(300);
        // The top bubble opens the amount entry; the amount is typed and reviewed before the
        // bottom bubble is tapped.
        host.tap("transfer_head_top_label_bubble");
        host.settle(300);
        // The amount is typed as cents: "2500" ends as $25.00, which the first test's balances
        // bear out.
        host.type("common_enteramount_textfield_amount", cents);
        host.tap("common_enteramount_button_review");
        host.settle(300);
        // The bottom bubble sends the transfer; the longer 1500 ms settle lets the backend's
        // answer arrive before the result screen is read.
        host.tap("transfer_head_bottom_bubble");
        host.settle(1500);
    }

    @Test
    public void transfersMoveMoneyBetweenMainSubAndReserveAndHomeShowsTheBalances() throws Exception {
        home("ben", "Secret#22", "lima");
        drawer("Transfer");
        transfer("Main account", "Cody Ortiz", "2500");
        // $25.00 moved out leaves main at $2,375.00, so ben's main starts at $2,400.00; every
        // later check keeps the running sum.
        see(() -> host.screen().contains("Sub-account balance: $175.00. Main account balance: $2,375.00."));
        host.back();
        host.settle(500);
        drawer("Transfer");
        transfer("Cody Ortiz", "Main account", "1000");  // V3/Money/Request from the sub-account's e-mail
        see(() -> host.screen().contains("Main account balance: $2,385.00. Cody Ortiz balance: $165.00."));
        host.back();
        host.settle(500);
        drawer("Transfer");
        // 10000 cents is $100.00: main goes from $2,385.00 to $2,285.00, and the reserve ends at
        // $400.00.
        transfer("Main account", "Rainy day", "10000");
        see(() -> host.screen().contains("Reserve balance: $400.00. Main account balance: $2,285.00."));
        host.back();
        host.settle(500);
        drawer("Transfer");
        transfer("Rainy day", "Main account", "4000");
        // $40.00 back to main gives $2,285.00 + $40.00 = $2,325.00, the figure home must show
        // next.
        see(() -> host.screen().contains("Main account balance: $2,325.00. Rainy day balance: $360.00."));
        host.back();
        // Waits up to 30 × 200 ms (6 s) for home to show the quoted final balance, and stops as
        // soon as it does.
        for (int i = 0; i < 30 && !host.screen().contains("\"$2,325.00\""); i++) {
            host.settle(200);  // home shows what the transfer screen handed back, then what its refresh brings
        }
        // Asserts both that back landed on home and that home's balance matches the last transfer.
        see(() -> host.current() instanceof tHomeActivity && host.screen().contains("\"$2,325.00\""));
    }

    @Test
    public void transferWithoutSubOrReserveAccountShowsTheEmptySet() throws Exception {
        home("gil", "Passw0rd!", "rex");
        drawer("Transfer");
        step("empty set");
        // gil's transfer screen shows the empty-set view instead of account pickers.
        see(() -> host.screen().contains("common_empty_sets"));
        host.tap("common_empty_sets_button_two");  // create a reserve: OK on the leave-the-app dialog opens the reserve page
        host.find("OK");
        host.tap("OK");
        // Idling the main looper runs the dialog's click, so the page's intent has been started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(host.current()).getNextStartedActivity();
        // Only the end of the address is checked, so the host part of the reserve page does not
        // affect this test.
        assertTrue(page.getDataString(), page.getDataString().endsWith("/web/reserve"));
    }

    /** On the send-and-request screen, after the contact: amount, message, review, and the PIN when one is asked. */
    private void amountMessageReview(String cents, String message) throws Exception {
        host.type("common_enteramount_textfield_amount", cents);
        host.tap("common_enteramount_button_review");
        host.settle(300);
        host.type("send_request__money_message_textfield", message);
        host.tap("send_request__money_message_button_continue");
        host.settle(300);
        host.tap("common_review_button_confirm");
        host.settle(1500);
    }

    private void pin(String pin) throws Exception {
        // No button is tapped after typing; the 1500 ms settle covers the check of the typed PIN.
        host.type("common_pin_textfield_entry_pin_box_hidden", pin);
        host.settle(1500);
    }

    @Test
    public void sendMoneyToAListedAndANewContactWithThePinAndRequestMoney() throws Exception {
        home("ben", "Secret#22", "lima");
        drawer("Send and request");
        host.tap("Send money");
        host.settle(500);
        host.tap("Dana Fox");  // from V1/User/GetContacts
        host.settle(300);
        amountMessageReview("1250", "Lunch");
        // A wrong PIN first: the screen must show the refusal, back dismisses it, and the right
        // PIN 4321 is typed in the same flow.
        pin("1111");
        see(() -> host.screen().contains("The PIN you entered is incorrect."));
        host.back();
        pin("4321");
        step("sent to a listed contact");
        // $12.50 from a main of $2,400.00 leaves $2,387.50.
        see(() -> host.screen().contains("$2,387.50"));
        host.back();
        host.settle(1000);

        drawer("Send and request");
        host.tap("Send money");
        host.settle(500);
        host.tap("Add a contact");
        host.settle(300);
        host.type("common_new_contact_textfield_newcontact", "gus@mail.example");
        host.tap("common_new_contact_button_continue");
        host.settle(300);
        amountMessageReview("4000", "Rent share");
        pin("4321");
        step("sent to a new contact");
        // The $40.00 to the new contact brings $2,387.50 down to $2,347.50; the balance carries
        // over because the same backend serves the whole test.
        see(() -> host.screen().contains("$2,347.50"));
        host.back();
        host.settle(1000);

        drawer("Send and request");
        host.tap("Request money");
        host.settle(500);
        host.tap("Eli Gray");
        host.settle(300);
        amountMessageReview("2000", "Tickets");
        // Request money confirms without a PIN step, so only the request's confirmation text is
        // checked.
        see(() -> host.screen().contains("You requested $20.00 from eli@mail.example."));
    }

    @Test
    public void payABillToASavedPayeeWithTheDeliveryDateAndThePin() throws Exception {
        home("ben", "Secret#22", "lima");
        drawer("Pay a bill");
        host.tap("City Power");  // from V1/BillPay/Access
        host.settle(300);
        // 6500 cents is $65.00.
        host.type("common_enteramount_textfield_amount", "6500");
        host.tap("common_enteramount_button_review");
        host.settle(300);
        host.type("pay_a_bill_textfield_entermemo", "Dec bill");
        host.tap("pay_a_bill_enteramount_button_review");
        host.settle(300);
        step("bill review");
        // The lazy match takes the first quoted value after the "Delivery date" label that is a
        // capitalised three-letter word, a two-digit day and a four-digit year, so the
        // confirmation can be compared with whatever date the review showed.
        Matcher delivery = Pattern.compile("\"Delivery date\"[\\s\\S]*?\"([A-Z][a-z]{2} \\d{2} \\d{4})\"").matcher(host.screen());
        assertTrue(host.screen(), delivery.find());
        host.tap("common_review_button_confirm");
        host.settle(300);
        pin("4321");
        see(() -> host.screen().contains("You paid $65.00 to City Power."));
        see(() -> host.screen().contains("Your payment is scheduled for " + delivery.group(1) + "."));  // the date the review showed
        host.back();
        for (int i = 0; i < 30 && !host.screen().contains("\"$2,335.00\""); i++) {
            host.settle(200);
        }
        // $2,400.00 − $65.00 = $2,335.00 on home once it has refreshed.
        see(() -> host.screen().contains("\"$2,335.00\""));
    }

    /** Opens a completed transaction of home's list (its footer button shows them) and returns the details screen. */
    private String details(String row) throws Exception {
        // Up to 40 passes of 200 ms; each pass either opens the completed list through its footer
        // button or moves the list, until the quoted row text shows.
        for (int i = 0; i < 40 && !host.screen().contains("\"" + row + "\""); i++) {
            if (host.screen().contains("view_completed_transactions_button")) {
                host.tap("view_completed_transactions_button");
            } else {  // the row is further down (or up) the list: a swipe brings it into view
                android.widget.ListView list = (android.widget.ListView) host.find("list_view");
                // Three passes in four jump to the last visible row, moving the list down; every
                // fourth jumps back to the top, so rows above the starting point are reached too.
                list.setSelection(i % 4 == 3 ? 0 : list.getLastVisiblePosition());
            }
            host.settle(200);
        }
        host.tap(row);
        host.settle(1500);
        String shown = host.screen();
        // Going back returns to home's list, so the next details call starts from there.
        host.back();
        host.settle(800);
        return shown;
    }

    @Test
    public void transactionDetailsOfEachTemplate() throws Exception {
        home("ben", "Secret#22", "lima");
        assertTrue(details("Sent to Dana Fox").contains("\"Concert tickets\""));  // P2P
        String billPay = details("City Power");  // V1/BillPay/GetBillPayTransactionDetails
        assertTrue(billPay, billPay.contains("\"7781-22\"") && billPay.contains("Payment cleared to City Power"));
        String check = details("Check deposit");  // V1/RemoteDepositCapture/GetRDCCheckDetail
        assertTrue(check, check.contains("transaction_detail_check_front") && check.contains("transaction_detail_check_back"));
        String other = details("Money request to Eli Gray");  // default template
        // The default template shows the signed amount, here "+15.00".
        assertTrue(other, other.contains("\"+15.00\""));
    }

}
