/*
 * Adapts a one-argument Kotlin function to one of three static ForgotCredentialsFragment methods
 * chosen by kind. Each call passes the fragment and the two strings captured at construction along
 * with the incoming value.
 */
package com.solbetor.platform.ui.login.forgotcredentials;

public final class ForgotCredentialsCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final ForgotCredentialsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The value is cast to the type the chosen method takes: HCaptchaTokenResponse for kind 0
        // and String otherwise. A mismatched value throws ClassCastException, and every kind above
        // 1 reaches submitWithToken.
        switch (this.kind) {
            case 0:
                return ForgotCredentialsFragment.onCaptchaTokenReceived(this.fragment, this.firstText, this.secondText, (com.hcaptcha.sdk.HCaptchaTokenResponse) value);
            case 1:
                return ForgotCredentialsFragment.onRQDataReceived(this.fragment, this.firstText, this.secondText, (String) value);
            default:
                return ForgotCredentialsFragment.submitWithToken(this.fragment, this.firstText, this.secondText, (String) value);
        }
    }

    public ForgotCredentialsCallback(ForgotCredentialsFragment forgotCredentialsFragment, String firstText, String secondText, int kind) {
        this.kind = kind;
        this.fragment = forgotCredentialsFragment;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
