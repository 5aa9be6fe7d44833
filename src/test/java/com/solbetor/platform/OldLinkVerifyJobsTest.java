package com.solbetor.platform;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The old program's card linking and verifying jobs (credit card to its link, debit card and its micro charges, bank trial deposits), from its launcher, against the backend stand-in. */
public class OldLinkVerifyJobsTest extends OldProgramTest {

    /** Home as ann, then settings and its linked cards and banks. */
    private void cards() throws Exception {
        homeAsAnn();
        settings();
        tap("Cards");
    }

    private void tap(String key) throws Exception {
        assertTrue(key, host.tap(key));
        host.settle(1200);
    }

    /** Whether an alert the program showed (it may have gone with its screen) said that text; waits up to 5 s for it. */
    private boolean alerted(String text) throws Exception {
        for (int i = 0; i < 50; i++) {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                View message = d instanceof android.app.AlertDialog ? shadowOf((android.app.AlertDialog) d).getView() : null;
                if (message instanceof TextView && text.equals(((TextView) message).getText().toString())) {
                    return true;
                }
            }
            host.settle(100);
        }
        return false;
    }

    /** Fills the card form (the expiry is the month the picker offers), a nickname, and confirms the review. */
    private void cardForm(String code, String nickname) throws Exception {
        tap("linkcard_entry_textfield_expirydate");
        tap("OK");
        host.type("linkcard_entry_textfield_securitycode", code);
        tap("linkcard_entry_button_continue");
        host.type("linkcard_nickname_textfield_enternickname", nickname);
        tap("linkcard_nickname_button_continue");
        tap("linkcard_information_button_review");
        tap("common_review_button_confirm");
    }

    /** Enters the two micro charges, in cents, on the two amount screens. */
    private void charges(String one, String two) throws Exception {
        host.type("dma_verify_auth_edit_text_amount", one);
        tap("dma_verify_auth_button_continue");
        host.type("dma_verify_auth_edit_text_amount", two);
        tap("dma_verify_auth_button_continue");
    }

    @Test
    public void linkACreditCardFromItsScanToTheLinkedSources() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        cards();
        tapNth("Link", 2);  // the credit card row
        android.app.Activity add = host.current();
        host.tap("linkcard_scan_text");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        // The card.io scan is a device step: the host gives back the result the code asked for, a scanned card.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra(
                io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT, new io.card.payment.CreditCard("371449635398431", 0, 0, null, null, null)));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();  // the scan screen stays the device's
        host.settle(1200);
        cardForm("4321", "Blue Amex");
        assertTrue(host.screen(), host.screen().contains("Added from your AMEX_CREDIT ending in 8431."));
        shadowOf(host.current()).clickMenuItem(1);  // Done
        host.settle(1200);
        assertTrue(host.screen(), host.screen().contains("#settings_card_source \"Blue Amex\""));
    }

    @Test
    public void linkADebitCardRefusesWrongChargesThenVerifiesIt() throws Exception {
        cards();
        tapNth("Link", 1);  // the debit card row
        host.type("linkcard_entry_textfield_cardnumber", "4000056655665556");
        cardForm("321", "Bank Visa");
        assertTrue(host.screen(), host.screen().contains("Bank Visa ending in 5556"));
        tap("dma_init_auth_button_continue");  // the two charges are made
        charges("12", "34");
        assertTrue(alerted("The amounts do not match the charges on your card."));
        tap("Verify card");  // back on the linked sources: the card still waits for its charges
        charges("41", "57");  // held for this card: from its number's first and last two digits
        assertTrue(host.screen(), host.screen().contains("Added from your Bank Visa ending in 5556."));
    }

    @Test
    public void aThirdWrongTryAtTheMicroChargesGetsTheAttemptsMessage() throws Exception {
        cards();
        tapNth("Link", 1);
        host.type("linkcard_entry_textfield_cardnumber", "5105105105105100");
        cardForm("654", "Work card");
        tap("dma_init_auth_button_continue");
        charges("11", "22");
        tap("Verify card");
        charges("11", "22");
        tap("Verify card");
        charges("11", "22");
        assertTrue(alerted("Too many attempts. Try again tomorrow."));
    }

    @Test
    public void verifyTheTrialDepositsOfALinkedBank() throws Exception {
        cards();
        tapNth("Link", 0);  // the bank account row
        tap("Checking account");
        host.type("linkbank_entry_textfield_routingnumber", "021000021");
        host.type("linkbank_entry_textfield_securitycode", "12345678");
        tap("linkbank_entry_button_continue");
        host.type("linkbank_first_name_on_account_entry_textfield", "Ann");
        host.type("linkbank_last_name_on_account_entry_textfield", "Lee");
        tap("linkbank_account_name_entry_button_continue");
        tap("common_review_button_confirm");
        tap("common_confirm_image_success");  // back on the linked sources, the bank waits for its deposits
        tap("settings_card_verify_deposits");
        host.type("linkbank_verify_bank_value_one", "31");
        host.type("linkbank_verify_bank_value_two", "97");
        tap("linkbank_verify_bank_entry_button_submit");
        assertTrue(alerted("The amounts do not match the trial deposits."));
        tap("OK");
        host.type("linkbank_verify_bank_value_one", "79");  // the two deposits held for 12345678, in either order
        host.type("linkbank_verify_bank_value_two", "13");
        tap("linkbank_verify_bank_entry_button_submit");
        assertTrue(host.screen(), host.screen().contains("account ending in 5678 is verified."));
    }
}
