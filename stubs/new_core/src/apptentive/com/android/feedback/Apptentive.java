/* Stand-in (not the vendor SDK): in-app feedback SDK (Apptentive). Registers, keeps the activity callback and counts the
 * engaged events; it shows no survey. */
package apptentive.com.android.feedback;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Apptentive {
  private static ApptentiveConfiguration configuration;
  private static ApptentiveActivityInfo activityInfo;
  static final List<String> engaged = new ArrayList<>();

  private Apptentive() {
  }

  public static synchronized void register(Application application, ApptentiveConfiguration config) {
    configuration = config;
  }

  public static synchronized void registerApptentiveActivityInfoCallback(ApptentiveActivityInfo info) {
    activityInfo = info;
  }

  public static synchronized void unregisterApptentiveActivityInfoCallback() {
    activityInfo = null;
  }

  public static synchronized void engage(String event) {
    if (configuration == null) return;
    engaged.add(event);
    Log.d("Apptentive", "engage " + event);
  }
}
