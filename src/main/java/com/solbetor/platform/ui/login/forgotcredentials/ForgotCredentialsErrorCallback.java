/*
 * Routes a one-argument Kotlin callback into ForgotCredentialsFragment by kind: captcha error,
 * report, error type or request success. Each branch casts the value to the type its handler
 * takes, and the handler's return value becomes the function's result.
 */
package com.solbetor.platform.ui.login.forgotcredentials;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

public final class ForgotCredentialsErrorCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ForgotCredentialsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kinds 0 to 2 are fixed; any other value goes to onRequestSucceeded, whose String cast
        // throws ClassCastException on a value of another type.
        switch (this.kind) {
            case 0:
                return ForgotCredentialsFragment.onCaptchaError(this.fragment, (com.hcaptcha.sdk.HCaptchaException) value);
            case 1:
                return ForgotCredentialsFragment.onReportReceived(this.fragment, (Report) value);
            case 2:
                return ForgotCredentialsFragment.onErrorTypeReceived(this.fragment, (ERROR_TYPE) value);
            default:
                return ForgotCredentialsFragment.onRequestSucceeded(this.fragment, (String) value);
        }
    }

    public ForgotCredentialsErrorCallback(ForgotCredentialsFragment forgotCredentialsFragment, int kind) {
        this.kind = kind;
        this.fragment = forgotCredentialsFragment;
    }

}
