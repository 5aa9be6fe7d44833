/*
 * Splash screen condition: the AndroidX splash screen stays visible while this returns true, and
 * the answer is whatever MainActivity.alwaysFalse reports.
 */
package com.solbetor.platform.ui;

import androidx.core.splashscreen.SplashScreen;

public final class MainActivityKeepOnScreenCondition implements SplashScreen.KeepOnScreenCondition {
    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public final boolean shouldKeepOnScreen() {
        return MainActivity.alwaysFalse();
    }
}
