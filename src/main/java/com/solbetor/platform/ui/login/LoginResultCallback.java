/*
 * Turns single-argument callbacks of the login flow into one Function1 class, selecting by index
 * which static observer to call and casting the untyped value to its expected type. The receiver
 * is kept as Object because indexes 0 to 26 need a LoginFragment while the default needs a
 * LoginViewModel, so the index and the receiver type must be chosen together. Observers cover
 * captcha errors, loading and navigation flags, login and quick-balance responses, error reports,
 * feature flags, biometrics and the remembered username.
 */
package com.solbetor.platform.ui.login;

import com.google.firebase.crashlytics.KeyValueBuilder;
import com.hcaptcha.sdk.HCaptchaException;
import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.network.response.FeaturesResponse;
import com.solbetor.platform.models.network.response.GetQuickBalanceResponse;
import com.solbetor.platform.models.network.response.LoginResponse;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class LoginResultCallback implements Function1 {
    public final int index;
    /**
     * Cast at each call, not at construction, so a wrong receiver only shows up as a
     * ClassCastException when the callback first fires.
     */
    public final Object receiver;

    public LoginResultCallback(Object receiver, int index) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        // Some Boolean cases unbox with booleanValue() and throw NullPointerException on a null
        // value, while others pass the Boolean object through and leave null handling to the
        // observer.
        switch (this.index) {
            case 0:
                return LoginFragment.onCaptchaError((LoginFragment) this.receiver, (HCaptchaException) value);
            case 1:
                // Example: index 1 with Boolean.TRUE calls observeLoadingSpinner(fragment, TRUE)
                // and returns whatever that method returns.
                return LoginFragment.observeLoadingSpinner((LoginFragment) this.receiver, (Boolean) value);
            case 2:
                return LoginFragment.observeVerifyEmail((LoginFragment) this.receiver, ((Boolean) value).booleanValue());
            case 3:
                return LoginFragment.observeLoginResponse((LoginFragment) this.receiver, (LoginResponse) value);
            case 4:
                return LoginFragment.observeCreateAtmPin((LoginFragment) this.receiver, ((Boolean) value).booleanValue());
            case 5:
                return LoginFragment.observeAccountLockedMessage((LoginFragment) this.receiver, (String) value);
            case 6:
                return LoginFragment.observeAccountLockedSubtitle((LoginFragment) this.receiver, (String) value);
            case 7:
                // Indexes 7, 8 and 20 all take a Report but route to different observers, so the
                // index alone decides how a given report is handled.
                return LoginFragment.observeLoginStatusReport((LoginFragment) this.receiver, (Report) value);
            case 8:
                return LoginFragment.observeLoginReportError((LoginFragment) this.receiver, (Report) value);
            case 9:
                return LoginFragment.observeAccountClosed((LoginFragment) this.receiver, (Boolean) value);
            case 10:
                return LoginFragment.observeErrorType((LoginFragment) this.receiver, (ERROR_TYPE) value);
            case 11:
                return LoginFragment.observeErrorMessage((LoginFragment) this.receiver, (String) value);
            case 12:
                return LoginFragment.observeFeaturesResponse((LoginFragment) this.receiver, (FeaturesResponse) value);
            case 13:
                return LoginFragment.observeBiometricsAllowed((LoginFragment) this.receiver, (Boolean) value);
            case 14:
                return LoginFragment.observeBiometricEnrollmentStatus((LoginFragment) this.receiver, (String) value);
            case 15:
                return LoginFragment.observeAskBiometricUse((LoginFragment) this.receiver, (Boolean) value);
            case 16:
                return LoginFragment.observeOnboarding((LoginFragment) this.receiver, ((Boolean) value).booleanValue());
            case 17:
                return LoginFragment.observeShowBiometricPrompt((LoginFragment) this.receiver, (Boolean) value);
            case 18:
                return LoginFragment.observeMoneyOutNavigation((LoginFragment) this.receiver, (Boolean) value);
            case 19:
                return LoginFragment.observeQuickBalanceResponse((LoginFragment) this.receiver, (GetQuickBalanceResponse) value);
            case 20:
                return LoginFragment.observeBiometricError((LoginFragment) this.receiver, (Report) value);
            case 21:
                return LoginFragment.observeShowImportantMessage((LoginFragment) this.receiver, ((Boolean) value).booleanValue());
            case 22:
                return LoginFragment.observeImportantMessageButton((LoginFragment) this.receiver, (Boolean) value);
            case 23:
                return LoginFragment.observeRememberUsername((LoginFragment) this.receiver, (Boolean) value);
            case 24:
                return LoginFragment.observeUsernameText((LoginFragment) this.receiver, (String) value);
            case 25:
                return LoginFragment.observeLoginSucceeded((LoginFragment) this.receiver, ((Boolean) value).booleanValue());
            case 26:
                return LoginFragment.observeBiometricLoginSucceeded((LoginFragment) this.receiver, ((Boolean) value).booleanValue());
            default:
                // The default is the only branch that treats the receiver as a LoginViewModel; it
                // hands a Crashlytics KeyValueBuilder to addSessionIdKey, and any index of 27 or
                // more, or below 0, takes this path.
                return LoginViewModel$doLogin$1.addSessionIdKey((LoginViewModel) this.receiver, (KeyValueBuilder) value);
        }
    }
}
