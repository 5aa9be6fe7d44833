/*
 * Wraps a no-argument callback on LoginFragment for the captcha flow: index 0 calls the
 * success-complete handler, any other index the challenge-closed handler, and the handler's return
 * value is passed back unchanged.
 */
package com.solbetor.platform.ui.login;

import kotlin.jvm.functions.Function0;

public final class LoginFragmentThunk implements Function0 {
    public final int index;
    public final LoginFragment fragment;

    public LoginFragmentThunk(LoginFragment loginFragment, int index) {
        this.index = index;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LoginFragment.onCaptchaSuccessComplete(this.fragment);
            default:
                return LoginFragment.onCaptchaChallengeClosed(this.fragment);
        }
    }
}
