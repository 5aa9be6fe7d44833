package com.solbetor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solbetor.harness.Host;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.stubs.oldbackend.AddMoneySettingsRoutes;
import com.solbetor.stubs.oldbackend.OldBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's add-money, settings and after-login jobs, from its launcher, against the backend stand-in. */
public class OldAddMoneySettingsJobsTest extends OldProgramTest {

    /**
     * Fills the card-activation form's three number groups and its security code, then submits.
     * The sub-account test calls it twice: first with a third group that does not match, then with
     * the matching one.
     */
    private void enterCard(String one, String two, String three, String code) throws Exception {
        host.type("activate_card_enter_number_textfield_one", one);
        host.type("activate_card_enter_number_textfield_two", two);
        host.type("activate_card_enter_number_textfield_three", three);
        host.type("activate_card_enter_code_textfield_cvv", code);
        tapStep("activate_card_enter_number_button_submit");
    }

    @Test
    public void addMoneyFromLinkedCardRefusesAnAmountOutOfRange() throws Exception {
        homeAsAnn();
        drawer("Add money");
        tapRow("Travel Visa");
        assertFalse(host.find("common_enteramount_button_review").isEnabled());  // $0.00: below the least amount
        host.type("common_enteramount_textfield_amount", "2000001");  // in cents, as the field takes them: $20,000.01
        step("over the most amount");
        see(() -> host.screen().contains("\"$2,000.00\""));  // the digit past $10,000 is refused
        host.type("common_enteramount_textfield_amount", "2550");
        tapStep("common_enteramount_button_review");
        tapStep("common_review_button_confirm");
        see(() -> host.screen().contains("Your new balance is $1,276.25."));
    }

    @Test
    public void addMoneyFromALinkedCardOnATurkishDevice() throws Exception {
        // The default locale is shared by every test in the JVM, so it is saved here and restored
        // in the finally block; otherwise the Turkish locale would carry over into later tests.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));  // the device's language
        try {
            homeAsAnn();
            drawer("Add money");
            tapRow("Travel Visa");  // the card's row keeps its name and opens the amount to add
            see(() -> host.screen().contains("#common_enteramount_textfield_amount"));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void settingsShowDirectDepositFeeSummaryAndBeta() throws Exception {
        homeAsAnn();
        settings();
        tapStep("Direct deposit");
        see(() -> host.screen().contains("\"031100649\"") && host.screen().contains("\"700000001001\""));
        backStep();
        tapStep("Fee summary");
        // Both fee amounts are matched by their view ids, so each value is checked against its own
        // row and not only somewhere on the screen.
        see(() -> host.screen().contains("#statement_period_fee_amount \"$2.50\"")
                && host.screen().contains("#tyd_fee_amount \"$12.50\""));
        backStep();
        tapStep("Beta features");
        see(() -> host.screen().contains("Try features before they are released."));
    }

    @Test
    public void settingsTurnQuickBalanceOnAndLockASubAccount() throws Exception {
        homeAsAnn();
        settings();
        tapStep("Quick balance");
        // This screen's switch has the id login_entersecurityanswer_switch_remember, so the test
        // taps it by that id; the check then looks for the [x] mark on the row labelled Quick
        // balance.
        tapStep("login_entersecurityanswer_switch_remember");
        see(() -> host.screen().contains("\"Quick balance\" [x]"));
        backStep();
        tapStep("Sub-accounts");
        // The sub-accounts screen uses the same switch id; turning it on leads to a review whose
        // confirmation locks teen's account.
        tapStep("login_entersecurityanswer_switch_remember");
        tapStep("common_review_button_confirm");
        see(() -> host.screen().contains("The account of teen is now locked."));
        backStep();
        // After going back, the switch still shows [x], so the lock holds when the screen is shown
        // again.
        see(() -> host.screen().contains("#login_entersecurityanswer_switch_remember [x]"));
    }

    @Test
    public void settingsChangeTheAtmPinAfterTheSecurityAnswer() throws Exception {
        homeAsAnn();
        settings();
        tapStep("Login and security");
        tapNth("Change", 1);  // the ATM PIN row
        host.type("forgot_pin_textfield_answer", "rex");
        tapStep("forgot_pin_button_continue");
        // The hidden PIN box is filled twice, each followed by a step: first the new PIN, then its
        // confirmation.
        host.type("common_pin_textfield_entry_pin_box_hidden", "2580");
        step("pin");
        host.type("common_pin_textfield_entry_pin_box_hidden", "2580");
        step("pin again");
        see(() -> host.screen().contains("Your PIN was changed."));
    }

    @Test
    public void settingsMailTheSecurityAnswerResetToTheAccountsOwnAddress() throws Exception {
        homeAsAnn();
        settings();
        tapStep("Login and security");
        tapNth("Change", 1);  // the ATM PIN row asks the security answer first
        tapStep("forgot_pin_label_reset_security_question");
        // ann@mail.example: the account's own address, filled in and locked
        see(() -> host.screen().contains("#common_servetextfield_textfield_email \"ann@mail.example\" (disabled)"));
        // Submits without typing, because the address is already filled in and the field is
        // disabled.
        tapStep("forgot_entrypage_button_submit");
        see(() -> host.screen().contains("Check your email for a link to reset your security question."));
    }

    @Test
    public void calRegistersAsSubAccountUserVerifiesTheEmailAndActivatesTheCard() throws Exception {
        // cal has no security question yet, so login leads to the sub-account registration and not
        // to the security answer screen.
        logIn("cal", "Secret42!");  // no security question yet: the sub-account registration
        step("after login");
        tapStep("Continue");  // the welcome's button, by its word
        tapStep("What city were you born in?");
        host.type("subaccount_security_answer", "Bergen");
        tapStep("subaccount_setup_button_continue");
        host.type("common_pin_textfield_entry_pin_box_hidden", "4321");
        step("pin in a row: refused");
        // After the refused PIN, the screen is back on the setup page with the answer Bergen still
        // filled in, so continuing again returns to PIN entry.
        see(() -> host.screen().contains("#subaccount_security_answer \"Bergen\""));
        tapStep("subaccount_setup_button_continue");
        host.type("common_pin_textfield_entry_pin_box_hidden", "2580");
        step("pin");
        host.type("common_pin_textfield_entry_pin_box_hidden", "2580");
        step("pin again");
        see(() -> host.screen().contains("PIN set!"));
        shadowOf(host.current()).clickMenuItem(1);  // Done
        step("done");
        tapStep("Resend the email");
        see(() -> host.screen().contains("cal@mail.example"));
        assertTrue(AddMoneySettingsRoutes.followEmailLink(backend, "cal"));  // the person opens the e-mail's link
        ((CIMPBaseActivity) host.current()).logoutUser();
        // Gives the logout two seconds to reach the login screen before the next login types into
        // it.
        host.settle(2000);
        logIn("cal", "Secret42!");
        answer("Bergen");
        step("after answer");
        tapStep("activate_card_call_button");
        enterCard("3714", "496353", "98432", "7351");
        see(() -> host.screen().contains("The card number does not match your new card."));
        host.back();
        enterCard("3714", "496353", "98431", "7351");
        // 8431 is the last four digits of the accepted third group, 98431.
        see(() -> host.screen().contains("Your card ending in 8431 is now active."));
        shadowOf(host.current()).clickMenuItem(1);  // Done
        step("done");
        see(() -> host.current() instanceof tHomeActivity && host.screen().contains("\"$310.20\""));
    }

    @Test
    public void linkABankAccountFromSettings() throws Exception {
        homeAsAnn();
        settings();
        tapStep("Cards");
        tapNth("Link", 0);  // the bank account row
        tapRow("Checking account");
        host.type("linkbank_entry_textfield_routingnumber", "021000021");
        host.type("linkbank_entry_textfield_securitycode", "12345678");
        tapStep("linkbank_entry_button_continue");
        host.type("linkbank_first_name_on_account_entry_textfield", "Ann");
        host.type("linkbank_last_name_on_account_entry_textfield", "Lee");
        tapStep("linkbank_account_name_entry_button_continue");
        tapStep("common_review_button_confirm");
        see(() -> host.screen().contains("We will make two small deposits into your bank account"));
    }

    @Test
    public void barcodeCashLoadOpensTheSsoPage() throws Exception {
        homeAsAnn();
        drawer("Add money");
        tapRow("Add cash with a barcode");
        android.webkit.WebView web = (android.webkit.WebView) host.find("sso_webView");
        // about%3Ablank is the percent-encoded return URL about:blank.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/sso?returnurl=about%3Ablank"));
        // The web view must send the SDK's full auth token in the serve-token header, or the SSO
        // page would not know the session.
        assertEquals(com.solbetor.sdk.ServeSdk.sInstance.fullAuthToken, shadowOf(web).getLastAdditionalHttpHeaders().get("serve-token"));
        // The page's cancel link, as the web view would follow it: back to the dashboard.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl().replace("/sso?", "/flow/cancel?"));
        // Lets the cancel navigation settle before checking that home is on top.
        step("cancel");
        see(() -> host.current() instanceof tHomeActivity);
    }

    @Test
    public void settingsTurnFingerprintLoginOnAndOff() throws Exception {
        // The device has a fingerprint and a screen lock, and lets the app use them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_BIOMETRIC);
        // Both the fingerprint feature and a secure keyguard are set, alongside the biometric
        // permission, so that settings offer fingerprint login at all.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
        homeAsAnn();
        settings();
        tapStep("Login and security");
        tapStep("Turn on");
        // The host's part of the prompt: the finger on the sensor is the enrolled one.
        ((com.solbetor.platform.utils.dialogutils.BiometricDialogFragment) ((androidx.fragment.app.FragmentActivity) host.current())
                .getSupportFragmentManager().findFragmentByTag(com.solbetor.platform.utils.dialogutils.BiometricDialogFragment.FRAGMENT_TAG))
                .new BiometricPromptAuthenticationCallback().onAuthenticationSucceeded(null);
        // The step after the simulated successful scan lets the prompt's result reach the turn-on
        // screen.
        step("finger");
        tapStep("fingerprint_auth_turn_on");
        // Turning fingerprint login on both sets the preference and stores a non-empty fingerprint
        // token.
        assertTrue(Preferences.sInstance.isFingerprintAuthSettingsEnabled());
        assertFalse(Preferences.sInstance.getFingerprintToken().isEmpty());
        tapStep("common_confirm_image_success");
        tapStep("Turn off");
        // Turning it off clears the preference without another prompt.
        assertFalse(Preferences.sInstance.isFingerprintAuthSettingsEnabled());
    }
}
