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
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w411dp-h891dp")
public class OldAddMoneySettingsJobsTest {

    private OldBackend backend;
    private final Host host = new Host();

    @Before
    public void startBackend() throws Exception {
        backend = new OldBackend(OldBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        try {
            host.close();
        } finally {
            backend.stop();
        }
    }

    private void logIn(String user, String password) throws Exception {
        Preferences.sInstance.setEULARead();
        host.start(new Intent(RuntimeEnvironment.getApplication(), tLauncher.class));
        host.settle(1500);
        for (int i = 0; i < 100 && !host.find("login_head_button_login").isEnabled(); i++) {
            host.settle(100);  // the intro animation keeps the form off until it ends
        }
        host.type("login_head_textfield_email", user);
        host.type("login_head_textfield_password", password);
        host.tap("login_head_button_login");
        host.settle(1500);
    }

    private void answer(String answer) throws Exception {
        host.type("login_entersecurityanswer_textfield_answer", answer);
        host.tap("login_entersecurityanswer_button_continue");
        host.settle(2500);
    }

    private void step(String what) throws Exception {
        host.settle(1200);
    }

    private void tapStep(String key) throws Exception {
        host.tap(key);
        step("tap " + key);
    }

    /** Opens the home drawer (the person's swipe) and taps its row with that label. */
    private void drawer(String label) throws Exception {
        tHomeActivity home = (tHomeActivity) host.current();
        home.mDrawerLayout.openDrawer(home.mDrawer, false);
        host.settle(500);
        for (int i = 0; i < home.mDrawerNavigationItems.size(); i++) {
            if (label.equals(home.mDrawerNavigationItems.get(i).getName())) {
                home.mDrawerList.performItemClick(null, i, i);
                home.mDrawerLayout.closeDrawer(home.mDrawer, false);  // the closing slide ends
            }
        }
        step("drawer " + label);
    }

    /** Taps the n-th (from 0) view showing that text, as rows of one list share their ids. */
    private void tapNth(String text, int n) throws Exception {
        List<View> found = new ArrayList<>();
        for (View root : host.roots()) {
            collect(root, text, found);
        }
        found.get(n).performClick();
        step("tap " + text + " #" + n);
    }

    /** Taps the row of a list (AdapterView) that shows that text. */
    private void tapRow(String text) throws Exception {
        List<View> found = new ArrayList<>();
        for (View root : host.roots()) {
            collect(root, text, found);
        }
        View row = found.get(0);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        step("row " + text);
    }

    private static void collect(View v, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    private void enterCard(String one, String two, String three, String code) throws Exception {
        host.type("activate_card_enter_number_textfield_one", one);
        host.type("activate_card_enter_number_textfield_two", two);
        host.type("activate_card_enter_number_textfield_three", three);
        host.type("activate_card_enter_code_textfield_cvv", code);
        tapStep("activate_card_enter_number_button_submit");
    }

    private void backStep() throws Exception {
        host.back();
        step("back");
    }

    private void homeAsAnn() throws Exception {
        logIn("ann", "Passw0rd!");
        answer("rex");
        assertTrue(host.screen(), host.current() instanceof tHomeActivity);
    }

    private void settings() throws Exception {
        shadowOf(host.current()).clickMenuItem(R.id.settings);
        step("settings");
    }

    @Test
    public void addMoneyFromLinkedCardRefusesAnAmountOutOfRange() throws Exception {
        homeAsAnn();
        drawer("Add money");
        tapRow("Travel Visa");
        assertFalse(host.find("common_enteramount_button_review").isEnabled());  // $0.00: below the least amount
        host.type("common_enteramount_textfield_amount", "2000001");  // in cents, as the field takes them: $20,000.01
        step("over the most amount");
        assertTrue(host.screen(), host.screen().contains("\"$2,000.00\""));  // the digit past $10,000 is refused
        host.type("common_enteramount_textfield_amount", "2550");
        tapStep("common_enteramount_button_review");
        tapStep("common_review_button_confirm");
        assertTrue(host.screen(), host.screen().contains("Your new balance is $1,276.25."));
    }

    @Test
    public void settingsShowDirectDepositFeeSummaryAndBeta() throws Exception {
        homeAsAnn();
        settings();
        tapStep("Direct deposit");
        assertTrue(host.screen(), host.screen().contains("\"031100649\"") && host.screen().contains("\"700000001001\""));
        backStep();
        tapStep("Fee summary");
        assertTrue(host.screen(), host.screen().contains("#statement_period_fee_amount \"$2.50\"")
                && host.screen().contains("#tyd_fee_amount \"$12.50\""));
        backStep();
        tapStep("Beta features");
        assertTrue(host.screen(), host.screen().contains("Try features before they are released."));
    }

    @Test
    public void settingsTurnQuickBalanceOnAndLockASubAccount() throws Exception {
        homeAsAnn();
        settings();
        tapStep("Quick balance");
        tapStep("login_entersecurityanswer_switch_remember");
        assertTrue(host.screen(), host.screen().contains("\"Quick balance\" [x]"));
        backStep();
        tapStep("Sub-accounts");
        tapStep("login_entersecurityanswer_switch_remember");
        tapStep("common_review_button_confirm");
        assertTrue(host.screen(), host.screen().contains("The account of teen is now locked."));
        backStep();
        assertTrue(host.screen(), host.screen().contains("#login_entersecurityanswer_switch_remember [x]"));
    }

    @Test
    public void settingsChangeTheAtmPinAfterTheSecurityAnswer() throws Exception {
        homeAsAnn();
        settings();
        tapStep("Login and security");
        tapNth("Change", 1);  // the ATM PIN row
        host.type("forgot_pin_textfield_answer", "rex");
        tapStep("forgot_pin_button_continue");
        host.type("common_pin_textfield_entry_pin_box_hidden", "2580");
        step("pin");
        host.type("common_pin_textfield_entry_pin_box_hidden", "2580");
        step("pin again");
        assertTrue(host.screen(), host.screen().contains("Your PIN was changed."));
    }

    @Test
    public void calRegistersAsSubAccountUserVerifiesTheEmailAndActivatesTheCard() throws Exception {
        logIn("cal", "Secret42!");  // no security question yet: the sub-account registration
        step("after login");
        tapStep("subacc_welcome_button_continue");
        tapStep("What city were you born in?");
        host.type("subaccount_security_answer", "Bergen");
        tapStep("subaccount_setup_button_continue");
        host.type("common_pin_textfield_entry_pin_box_hidden", "4321");
        step("pin in a row: refused");
        assertTrue(host.screen(), host.screen().contains("#subaccount_security_answer \"Bergen\""));
        tapStep("subaccount_setup_button_continue");
        host.type("common_pin_textfield_entry_pin_box_hidden", "2580");
        step("pin");
        host.type("common_pin_textfield_entry_pin_box_hidden", "2580");
        step("pin again");
        assertTrue(host.screen(), host.screen().contains("PIN set!"));
        shadowOf(host.current()).clickMenuItem(1);  // Done
        step("done");
        tapStep("verifyemail_button_resend");
        assertTrue(host.screen(), host.screen().contains("cal@mail.example"));
        assertTrue(AddMoneySettingsRoutes.followEmailLink(backend, "cal"));  // the person opens the e-mail's link
        ((CIMPBaseActivity) host.current()).logoutUser();
        host.settle(2000);
        logIn("cal", "Secret42!");
        answer("Bergen");
        step("after answer");
        tapStep("activate_card_call_button");
        enterCard("3714", "496353", "98432", "7351");
        assertTrue(host.screen(), host.screen().contains("The card number does not match your new card."));
        host.back();
        enterCard("3714", "496353", "98431", "7351");
        assertTrue(host.screen(), host.screen().contains("Your card ending in 8431 is now active."));
        shadowOf(host.current()).clickMenuItem(1);  // Done
        step("done");
        assertTrue(host.screen(), host.current() instanceof tHomeActivity && host.screen().contains("\"$310.20\""));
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
        assertTrue(host.screen(), host.screen().contains("We will make two small deposits into your bank account"));
    }

    @Test
    public void barcodeCashLoadOpensTheSsoPage() throws Exception {
        homeAsAnn();
        drawer("Add money");
        tapRow("Add cash with a barcode");
        android.webkit.WebView web = (android.webkit.WebView) host.find("sso_webView");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/sso?returnurl=about%3Ablank"));
        assertEquals(com.solbetor.sdk.ServeSdk.sInstance.fullAuthToken, shadowOf(web).getLastAdditionalHttpHeaders().get("serve-token"));
        // The page's cancel link, as the web view would follow it: back to the dashboard.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl().replace("/sso?", "/flow/cancel?"));
        step("cancel");
        assertTrue(host.screen(), host.current() instanceof tHomeActivity);
    }

    @Test
    public void settingsTurnFingerprintLoginOnAndOff() throws Exception {
        // The device has a fingerprint and a screen lock, and lets the app use them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_BIOMETRIC);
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
        step("finger");
        tapStep("fingerprint_auth_turn_on");
        assertTrue(Preferences.sInstance.isFingerprintAuthSettingsEnabled());
        assertFalse(Preferences.sInstance.getFingerprintToken().isEmpty());
        tapStep("common_confirm_image_success");
        tapStep("Turn off");
        assertFalse(Preferences.sInstance.isFingerprintAuthSettingsEnabled());
    }
}
