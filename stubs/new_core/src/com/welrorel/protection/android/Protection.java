/* Stand-in (not the vendor SDK): entry class of the bot-protection SDK. TEMPORARY: the part "thirdparty" writes the
 * real one from the IPC pieces under com/welrorel; this file goes when that lands on main. The SDK
 * runs its protection in a process of its own, named "<package>:protection". */
package com.welrorel.protection.android;

import android.content.Context;

public final class Protection {
  private Protection() {
  }

  public static boolean isInProtectionProcess(Context context) {
    String process = android.app.Application.getProcessName();
    return process != null && process.endsWith(":protection");
  }
}
