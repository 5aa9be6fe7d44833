/*
 * Function1 whose action is fixed by featureCase at construction. Case 0 adds Crashlytics keys to
 * a KeyValueBuilder through SplashViewModel$getFeatures$1. Every other value maps a
 * FeaturesResponse through SplashFragment.mapFeaturesResponse.
 */
package com.solbetor.platform.ui.splash;

import com.google.firebase.crashlytics.KeyValueBuilder;
import com.solbetor.platform.models.network.response.FeaturesResponse;

import kotlin.jvm.functions.Function1;

public final class SplashFeatureDispatcher implements Function1 {
    public final int featureCase;

    public SplashFeatureDispatcher(int featureCase) {
        this.featureCase = featureCase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument is cast to the type its case expects, so a value of the wrong type throws
        // ClassCastException.
        switch (this.featureCase) {
            case 0:
                return SplashViewModel$getFeatures$1.addCrashlyticsKeys((KeyValueBuilder) value);
            default:
                return SplashFragment.mapFeaturesResponse((FeaturesResponse) value);
        }
    }
}
