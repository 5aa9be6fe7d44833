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

import androidx.fragment.app.FragmentActivity;

import com.solbetor.harness.Host;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.dialogutils.BiometricDialogFragment;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.platform.wrapper.tLoginActivityQuickBalance;
import com.solbetor.stubs.oldbackend.OldBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old program's home and login jobs beyond the first path, from its launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w411dp-h891dp")
public class OldHomeLoginJobsTest {

    private OldBackend backend;
    private final Host host = new Host();

    @Before
    public void startBackend() throws Exception {
        backend = new OldBackend(OldBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        host.close();
        backend.stop();
    }

    private void launch() throws Exception {
        Preferences.sInstance.setEULARead();
        host.start(new Intent(RuntimeEnvironment.getApplication(), tLauncher.class));
        host.settle(1500);
        awaitLoginForm();
    }

    private void awaitLoginForm() throws Exception {
        assertTrue(String.valueOf(host.current()), host.current() instanceof tLoginActivityQuickBalance);
        for (int i = 0; i < 100 && !host.find("login_head_button_login").isEnabled(); i++) {
            host.settle(100);  // the intro animation keeps the form off until it ends
        }
    }

    private void logIn(String user, String password, String answer) throws Exception {
        host.type("login_head_textfield_email", user);
        host.type("login_head_textfield_password", password);
        host.tap("login_head_button_login");
        host.settle(1500);
        host.type("login_entersecurityanswer_textfield_answer", answer);
        host.tap("login_entersecurityanswer_button_continue");
        host.settle(2500);
    }

    /** The device has a fingerprint and a screen lock, and lets the app use them. */
    private static void deviceWithFingerprint() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    /** The host's part of the fingerprint prompt: the finger on the sensor is the enrolled one. */
    private void fingerAccepted() throws Exception {
        BiometricDialogFragment prompt = null;
        for (int i = 0; i < 30 && prompt == null; i++) {
            host.settle(100);
            prompt = (BiometricDialogFragment) ((FragmentActivity) host.current()).getSupportFragmentManager()
                    .findFragmentByTag(BiometricDialogFragment.FRAGMENT_TAG);
        }
        assertNotNull("the fingerprint prompt is up", prompt);
        prompt.new BiometricPromptAuthenticationCallback().onAuthenticationSucceeded(null);
        host.settle(2500);
    }

    @Test
    public void fingerprintLogsInAndAStaleTokenTurnsItOff() throws Exception {
        launch();
        logIn("eve", "Tulip#88", "lyon");
        assertTrue(host.screen(), host.current() instanceof tHomeActivity);
        // Settings' enrollment left the fingerprint on, with the token the server gave this device.
        deviceWithFingerprint();
        Preferences.sInstance.setFingerprintAuth(true);
        Preferences.sInstance.setFingerprintToken("fp-1002-1");
        ((CIMPBaseActivity) host.current()).logoutUser();
        host.settle(2000);
        awaitLoginForm();
        fingerAccepted();
        assertTrue(host.screen(), host.current() instanceof tHomeActivity);
        assertTrue(host.screen(), host.screen().contains("842.10"));

        // A token the server no longer knows: the server's 344017 turns fingerprint login off.
        Preferences.sInstance.setFingerprintToken("fp-1002-0");
        ((CIMPBaseActivity) host.current()).logoutUser();
        host.settle(2000);
        awaitLoginForm();
        fingerAccepted();
        assertTrue(host.current() instanceof tLoginActivityQuickBalance);
        assertFalse(Preferences.sInstance.isFingerprintAuthSettingsEnabled());
        assertEquals("", Preferences.sInstance.getFingerprintToken());
    }
}
