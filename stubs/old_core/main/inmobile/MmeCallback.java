/* Stand-in for the device-risk SDK's callback (see MmeController). */
package inmobile;

import java.util.Map;

public interface MmeCallback {
    void onComplete(Map<String, Object> result, MmeError error);
}
