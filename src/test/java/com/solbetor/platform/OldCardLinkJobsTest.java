package com.solbetor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbetor.harness.Host;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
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

/** The old program's card and bank linking jobs (credit card, debit card with its micro-authorization, bank trial deposits), from its launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w411dp-h891dp")
public class OldCardLinkJobsTest {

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

    /** Taps the n-th (from 0) view showing that text, as rows of one list share their ids. */
    private void tapNth(String text, int n) throws Exception {
        List<View> found = new ArrayList<>();
        for (View root : host.roots()) {
            collect(root, text, found);
        }
        found.get(n).performClick();
        step("tap " + text + " #" + n);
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
    public void linkACreditCardByItsScan() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        homeAsAnn();
        settings();
        tapStep("Cards");
        tapNth("Link", 2);  // the credit card row
        android.app.Activity add = host.current();
        host.tap("linkcard_scan_text");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        // The card.io scan is a device step: the host gives back the result the code asked for, a scanned card.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra(
                io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT, new io.card.payment.CreditCard("378282246310005", 0, 0, null, null, null)));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();  // the scan screen stays the device's
        step("scanned");
        String number = ((TextView) host.find("linkcard_entry_textfield_cardnumber")).getText().toString().replace(" ", "");
        assertEquals("378282246310005", number);
    }
}
