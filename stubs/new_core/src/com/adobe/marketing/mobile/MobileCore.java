/* Stand-in (not the vendor SDK): analytics SDK (Adobe Experience Platform Mobile). Keeps the configuration and logs each
 * tracked state and action; it sends nothing. */
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.List;
import java.util.Map;

public final class MobileCore {
  private static String appId;
  private static LoggingMode logLevel = LoggingMode.ERROR;

  private MobileCore() {
  }

  public static void setApplication(Application application) {
  }

  public static synchronized void configureWithAppID(String id) {
    appId = id;
  }

  public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> callback) {
    if (callback != null) callback.call(null);
  }

  public static void setLogLevel(LoggingMode mode) {
    logLevel = mode;
  }

  public static void trackState(String state, Map<String, String> data) {
    if (logLevel == LoggingMode.DEBUG) Log.d("MobileCore", appId + " state " + state);
  }

  public static void trackAction(String action, Map<String, String> data) {
    if (logLevel == LoggingMode.DEBUG) Log.d("MobileCore", appId + " action " + action);
  }
}
