/*
 * Each instance binds one SplashFragment and one invokeCase. invoke casts the incoming value to
 * the type that case expects, then passes it with the fragment to a static SplashFragment handler
 * and returns that handler's result.
 */
package com.solbetor.platform.ui.splash;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.network.response.FeaturesResponse;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

/** Routes observed splash results to the matching handler on the fragment. */
public final class SplashResultDispatcher implements Function1 {
    public final int invokeCase;
    public final SplashFragment fragment;

    public SplashResultDispatcher(SplashFragment splashFragment, int invokeCase) {
        this.invokeCase = invokeCase;
        this.fragment = splashFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Cases 0 to 6 handle, in order, the features response, three Boolean view flags, the
        // error type, the report and the public IP string. Any other value, such as 7, treats the
        // value as a device token string.
        switch (this.invokeCase) {
            case 0:
                return SplashFragment.onFeaturesResponse(this.fragment, (FeaturesResponse) value);
            case 1:
                // Unboxing means a null Boolean throws NullPointerException here; the same holds
                // for cases 2 and 3.
                return SplashFragment.onShowForceUpgradeView(this.fragment, ((Boolean) value).booleanValue());
            case 2:
                return SplashFragment.onShowLoginView(this.fragment, ((Boolean) value).booleanValue());
            case 3:
                return SplashFragment.onShowEulaView(this.fragment, ((Boolean) value).booleanValue());
            case 4:
                return SplashFragment.handleErrorType(this.fragment, (ERROR_TYPE) value);
            case 5:
                return SplashFragment.handleReport(this.fragment, (Report) value);
            case 6:
                return SplashFragment.onPublicIpAddress(this.fragment, (String) value);
            default:
                return SplashFragment.onDeviceToken(this.fragment, (String) value);
        }
    }
}
