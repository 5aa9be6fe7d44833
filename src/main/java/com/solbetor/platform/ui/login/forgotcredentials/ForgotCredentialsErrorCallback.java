package com.solbetor.platform.ui.login.forgotcredentials;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

public final class ForgotCredentialsErrorCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ForgotCredentialsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // The argument type depends on kind: 0 an HCaptchaException, 1 a Report, 2 an ERROR_TYPE,
        // anything else a String. A non-null object of the wrong type fails at the cast.
        switch (this.kind) {
            case 0:
                com.hcaptcha.sdk.HCaptchaException exception = (com.hcaptcha.sdk.HCaptchaException) argument;
                return ForgotCredentialsFragment.onCaptchaError(this.fragment, exception);
            case 1:
                Report report = (Report) argument;
                return ForgotCredentialsFragment.onReportReceived(this.fragment, report);
            case 2:
                ERROR_TYPE errorType = (ERROR_TYPE) argument;
                return ForgotCredentialsFragment.onErrorTypeReceived(this.fragment, errorType);
            default:
                String message = (String) argument;
                return ForgotCredentialsFragment.onMessageReceived(this.fragment, message);
        }
    }

    public ForgotCredentialsErrorCallback(ForgotCredentialsFragment forgotCredentialsFragment, int kind) {
        this.kind = kind;
        this.fragment = forgotCredentialsFragment;
    }

}
