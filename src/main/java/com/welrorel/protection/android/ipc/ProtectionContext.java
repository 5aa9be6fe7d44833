/*
 * Tells whether the current process is the one where ProtectionService runs, by comparing the
 * service's declared process name with the package name and with the running process's name.
 */
package com.welrorel.protection.android.ipc;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public final class ProtectionContext {
    private ProtectionContext() {
    }

    /** True in the process that the manifest gives {@link ProtectionService}, when that is not the app's main process. */
    public static boolean isInProtectionProcess(Context context) {
        String serviceProcess;
        try {
            // A service with no android:process attribute reports the package name, which makes
            // the method return false; a service missing from the manifest also gives false.
            serviceProcess = context.getPackageManager()
                    .getServiceInfo(new ComponentName(context, ProtectionService.class), 0).processName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return !serviceProcess.equals(context.getPackageName()) && serviceProcess.equals(currentProcessName(context));
    }

    private static String currentProcessName(Context context) {
        // From Android 9 the process name is read directly; earlier versions search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        // null when no entry matches this pid; equals(null) then yields false in the caller.
        return null;
    }
}
