/*
 * Carries the username, password and remember-username flag alongside LoginFragment so that an
 * hCaptcha result can be turned into a login attempt with those same values.
 */
package com.solbetor.platform.ui.login;

import com.hcaptcha.sdk.HCaptchaTokenResponse;

import kotlin.jvm.functions.Function1;

public final class LoginCaptchaCallback implements Function1 {
    public final int index;
    public final LoginFragment fragment;
    public final String username;
    public final String password;
    public final boolean rememberUsername;

    public LoginCaptchaCallback(LoginFragment loginFragment, String username, String password, boolean rememberUsername, int index) {
        this.index = index;
        this.fragment = loginFragment;
        this.username = username;
        this.password = password;
        this.rememberUsername = rememberUsername;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 receives the HCaptchaTokenResponse; any other index passes a String value to
        // postLoginWithCaptchaToken. The credentials are fixed at construction, so later edits to
        // the form do not change this attempt.
        switch (this.index) {
            case 0:
                return LoginFragment.onCaptchaTokenReceived(this.fragment, this.username, this.password, this.rememberUsername, (HCaptchaTokenResponse) value);
            default:
                return LoginFragment.postLoginWithCaptchaToken(this.fragment, this.username, this.password, this.rememberUsername, (String) value);
        }
    }
}
