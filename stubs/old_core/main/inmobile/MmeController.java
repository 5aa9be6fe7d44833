/*
 * Stand-in for the device-risk (root/malware signature) SDK that LoginActivity starts when its
 * feature flag is on. The vendor SDK is not served by any registry and is not rebuilt: every call
 * answers its callback with an error saying so, which LoginActivity logs and stops on.
 */
package inmobile;

import android.app.Application;

import java.util.Collections;
import java.util.List;

public final class MmeController {

    private static final MmeController INSTANCE = new MmeController();

    public static MmeController getInstance() {
        return INSTANCE;
    }

    private void unavailable(MmeCallback callback) {
        callback.onComplete(Collections.<String, Object>emptyMap(),
                new MmeError("SDK_NOT_AVAILABLE", "the device-risk SDK is not part of this build"));
    }

    public void initiate(Application app, String accountGuid, byte[] serverKeys, String applicationId,
                         String registrationUrl, MmeCallback callback) {
        unavailable(callback);
    }

    public void requestListUpdate(List<String> sigFiles, String url, MmeCallback callback) {
        unavailable(callback);
    }

    public void requestDeltaSigfile(List<String> sigFiles, String version, String url, MmeCallback callback) {
        unavailable(callback);
    }

    public void sendLogs(String transactionId, String url, MmeCallback callback) {
        unavailable(callback);
    }
}
