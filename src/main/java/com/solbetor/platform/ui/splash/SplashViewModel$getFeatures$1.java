package com.solbetor.platform.ui.splash;

import com.google.firebase.crashlytics.KeyValueBuilder;

import kotlin.Unit;

/** The Crashlytics keys getFeatures sets before it asks for the features (SplashFeatureDispatcher case 0). */
final class SplashViewModel$getFeatures$1 {
    private SplashViewModel$getFeatures$1() {
    }

    static Unit addCrashlyticsKeys(KeyValueBuilder builder) {
        builder.key("app_version", "6.35.0.0 526");
        return Unit.INSTANCE;
    }
}
