/*
 * Runs Protection under Robolectric with a plain Application. One test checks that the process
 * counts as the protection process only once its name is the package name plus ":protection". The
 * other asks a local ChallengeResponder for tokens, once through a path it grants and once through
 * "/refused". tokenOf bridges the blocking token call and the test thread, and it rethrows a
 * failed call's own exception so assertThrows can match NetworkFailureException.
 */
package com.welrorel.protection.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.welrorel.protection.android.ipc.IPCProtection;
import com.welrorel.protection.exceptions.NetworkFailureException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.net.URL;
import java.time.Duration;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtectionTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void onlyTheServiceProcessIsTheProtectionProcess() {
        // Here the default process name reported by Robolectric is in use, which the test expects
        // not to match.
        assertFalse(Protection.isInProtectionProcess(app.getBaseContext()));
        ShadowApplication.setProcessName(app.getPackageName() + ":protection");
        assertTrue(Protection.isInProtectionProcess(app.getBaseContext()));
    }

    @Test
    public void tokenComesFromTheChallengeAndARefusalIsANetworkFailure() throws Exception {
        try (ChallengeResponder responder = new ChallengeResponder()) {
            // The path does not end in "/refused", so the responder answers 200 with a token.
            IPCProtection granted = Protection.protection(app, new URL(responder.url("/rSa9Vzy3KajA9f9m/v1/challenge")));
            assertTrue(tokenOf(granted).startsWith("token-"));

            IPCProtection refused = Protection.protection(app, new URL(responder.url("/refused")));
            NetworkFailureException e = assertThrows(NetworkFailureException.class, () -> tokenOf(refused));
            // The test expects the 403 to arrive wrapped, with the status in the message of the
            // cause.
            assertTrue(e.getCause().getMessage().contains("HTTP 403"));
        }
    }

    /** Waits for the token off the main thread while the main looper delivers the service connection. */
    private static String tokenOf(IPCProtection protection) throws Exception {
        // blockingGetToken runs on its own thread because the test thread must stay free to idle
        // the main looper.
        FutureTask<String> task = new FutureTask<>(protection::blockingGetToken);
        new Thread(task).start();
        while (!task.isDone()) {
            // Each pass advances the paused main looper by 10 ms, which runs the work queued on it
            // until the task completes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        try {
            return task.get();
        } catch (ExecutionException e) {
            // Unwraps ExecutionException so that the caller sees the exception the token call
            // threw.
            throw (Exception) e.getCause();
        }
    }
}
