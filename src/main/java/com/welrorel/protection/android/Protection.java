package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.android.ipc.IPCProtection;
import com.welrorel.protection.android.ipc.ProtectionContext;

import java.net.URL;
import java.util.concurrent.TimeUnit;

/** Entry point of the bot-protection SDK: tokens for a challenge URL, served by the protection process. */
public final class Protection {
    private static final int TOKEN_TIMEOUT_SECONDS = 15;

    private Protection() {
    }

    public static boolean isInProtectionProcess(Context context) {
        return ProtectionContext.isInProtectionProcess(context);
    }

    public static IPCProtection protection(Context context, URL challengeUrl) {
        return IPCProtection.protection(context, challengeUrl, context.getPackageName(), false, TOKEN_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
