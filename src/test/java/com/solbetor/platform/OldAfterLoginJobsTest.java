package com.solbetor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.solbetor.harness.Host;
import com.solbetor.platform.addmoney.tordaria.IngoIntroductionActivity;
import com.solbetor.platform.newfeatures.NewFeaturesActivity;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.dialogutils.BiometricDialogFragment;
import com.solbetor.platform.widget.QuickBalance;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.platform.wrapper.tSetupQuickBalanceActivity;
import com.solbetor.stubs.oldbackend.OldBackend;
import com.tordaria.ingosdk.android.IngoSdkManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's steps after login (fingerprint, quick balance, what's new), its Ingo check deposit and virtual card, from its launcher. */
public class OldAfterLoginJobsTest extends OldProgramTest {

    private void logIn(String user, String password, String answer) throws Exception {
        host.type("login_head_textfield_email", user);
        host.type("login_head_textfield_password", password);
        host.tap("login_head_button_login");
        host.type("login_entersecurityanswer_textfield_answer", answer);
        host.tap("login_entersecurityanswer_button_continue");
        host.settle(2000);
    }

    /** Waits for the activity of that class to be on top. */
    private void await(Class<?> type) throws Exception {
        for (int i = 0; i < 100 && !type.isInstance(host.current()); i++) {
            host.settle(100);
        }
        assertTrue(host.screen(), type.isInstance(host.current()));
    }

    /** The person slides the login screen's quick balance icon to its right end (a drag on the widget). */
    private void slideQuickBalance() throws Exception {
        View widget = host.find("quick_balance_layout");
        View icon = host.find("quickbalance_icon");
        float y = icon.getTop() + icon.getHeight() / 2f, x = icon.getLeft() + icon.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        widget.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            widget.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x + i * widget.getWidth() / 10f, y, 0));
        }
        widget.dispatchTouchEvent(MotionEvent.obtain(t, t + 21 * 16, MotionEvent.ACTION_UP, x + 2 * widget.getWidth(), y, 0));
        for (int i = 0; i < 100 && !((QuickBalance) widget).mAttemptToEnableQuickBalance; i++) {
            host.settle(100);  // the icon's return slide, after which the widget asks to set quick balance up
        }
        assertTrue(host.screen(), ((QuickBalance) widget).mAttemptToEnableQuickBalance);
    }

    @Test
    public void afterLoginHalSetsUpFingerprintAndQuickBalanceSeesWhatsNewThenHome() throws Exception {
        // The device has a fingerprint and a screen lock, and lets the app use them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        launch();
        slideQuickBalance();
        tapStep("login_enable_finger_print");
        tapStep("Enable");
        logIn("hal", "Harbor77!", "elm");
        // The host's part of the fingerprint prompt: the finger on the sensor is the enrolled one.
        BiometricDialogFragment prompt = null;
        for (int i = 0; i < 50 && prompt == null; i++) {
            host.settle(100);
            prompt = (BiometricDialogFragment) ((FragmentActivity) host.current()).getSupportFragmentManager()
                    .findFragmentByTag(BiometricDialogFragment.FRAGMENT_TAG);
        }
        assertNotNull(host.screen(), prompt);
        prompt.new BiometricPromptAuthenticationCallback().onAuthenticationSucceeded(null);
        host.settle(1000);
        tapStep("fingerprint_auth_turn_on");
        see(() -> host.screen().contains("You can now log in with your fingerprint."));
        assertFalse(Preferences.sInstance.getFingerprintToken().isEmpty());
        tapStep("common_confirm_image_success");
        await(tSetupQuickBalanceActivity.class);
        tapStep("quick_balance_turn_on");
        see(() -> host.screen().contains("Swipe on the login screen to see your balance."));
        tapStep("common_confirm_image_success");
        await(NewFeaturesActivity.class);
        see(() -> host.screen().contains("New feature: tax refund"));
        host.back();
        await(tHomeActivity.class);
        see(() -> host.screen().contains("515.40"));
    }

    /** hal logs in; the what's-new page his login leads to is the job above, so it counts as seen. */
    private void homeAsHal() throws Exception {
        Preferences.sInstance.setTaxSeasonNewFeatureOnboardingShown();
        launch();
        logIn("hal", "Harbor77!", "elm");
        await(tHomeActivity.class);
    }

    /** The person allows the permission the app asks for now. */
    private void allow() throws Exception {
        host.allow();
        host.settle(500);
    }

    @Test
    public void ingoCheckDepositGoesThroughIntroductionAgreementAndEnrolment() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(true);
        IngoSdkManager.getInstance().customerId = null;
        homeAsHal();
        drawer("Add money");
        tapStep("Deposit a check");
        await(IngoIntroductionActivity.class);
        tapStep("enable_ingo_button");
        tapStep("ingo_accept");
        allow();  // phone state
        allow();  // location
        allow();  // camera
        allow();  // running tasks: then the enrolment
        for (int i = 0; i < 100 && IngoSdkManager.getInstance().customerId == null; i++) {
            host.settle(100);
        }
        assertEquals("IC-1016", IngoSdkManager.getInstance().customerId);
        assertNotNull(IngoSdkManager.getInstance().ssoToken);
        tapStep("Deposit a check");  // enrolled: the landing page, its text and its button's word
        see(() -> host.screen().contains("\"Fees may apply to check deposits.\"") && host.screen().contains("TypefaceButton \"Deposit a check\""));
    }

    @Test
    public void virtualCardOpensTheSsoPageAndItsEndReturnsHome() throws Exception {
        homeAsHal();
        drawer("Virtual card");
        WebView web = (WebView) host.find("sso_webView");
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.equals("http://localhost:" + OldBackend.DEFAULT_PORT + "/sso?returnurl=app%3A%2F%2Fsso%2FVirtual-card"));
        // The web view's part (Robolectric's loads no page): the page as the stand-in serves it with the app's headers.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(page::setRequestProperty);
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Hal Reed"));
        Matcher end = Pattern.compile("id=\"end\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, end.find());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new URL(new URL(url), end.group(1)).toString()));
        await(tHomeActivity.class);
    }
}
