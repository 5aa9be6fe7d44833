package com.welrorel.protection.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import androidx.test.core.app.ApplicationProvider;

import com.welrorel.protection.android.ipc.IPCProtection;
import com.welrorel.protection.android.ipc.ProtectionService;
import com.welrorel.protection.exceptions.NetworkFailureException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.net.URL;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtectionTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void onlyTheServiceProcessIsTheProtectionProcess() {
        assertFalse(Protection.isInProtectionProcess(app.getBaseContext()));
        ShadowApplication.setProcessName(app.getPackageName() + ":protection");
        assertTrue(Protection.isInProtectionProcess(app.getBaseContext()));
    }

    @Test
    public void tokenComesFromTheChallengeAndARefusalIsANetworkFailure() throws Exception {
        // Robolectric starts no bound service: hand the bind the service's own binder.
        ProtectionService service = Robolectric.buildService(ProtectionService.class).create().get();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName(app, ProtectionService.class), service.onBind(null));
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true);
        try (ChallengeResponder responder = new ChallengeResponder()) {
            IPCProtection granted = Protection.protection(app, new URL(responder.url("/rSa9Vzy3KajA9f9m/v1/challenge")));
            assertTrue(granted.blockingGetToken().startsWith("token-"));

            IPCProtection refused = Protection.protection(app, new URL(responder.url("/refused")));
            NetworkFailureException e = assertThrows(NetworkFailureException.class, refused::blockingGetToken);
            assertTrue(e.getCause().getMessage().contains("HTTP 403"));
        }
    }
}
