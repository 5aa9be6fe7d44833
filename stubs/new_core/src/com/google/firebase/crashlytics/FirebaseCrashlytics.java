/* Stand-in (not the vendor SDK): crash reporting of Firebase Crashlytics, which Maven Central does not serve. Keeps the custom keys
 * and the recorded exceptions in memory and writes them to the log. */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
  final Map<String, String> customKeys = new LinkedHashMap<>();
  final List<Throwable> recorded = new ArrayList<>();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void setCustomKey(String key, String value) {
    customKeys.put(key, value);
  }

  public synchronized void recordException(Throwable throwable) {
    recorded.add(throwable);
    Log.w("Crashlytics", "recorded " + throwable + " keys=" + customKeys);
  }
}
