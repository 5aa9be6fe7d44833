/* Stand-in (not the vendor SDK): in-app feedback SDK (Apptentive), not served by Maven Central. */
package apptentive.com.android.feedback;

import android.app.Activity;

public interface ApptentiveActivityInfo {
  Activity getApptentiveActivityInfo();
}
