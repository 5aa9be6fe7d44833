/*
 * Passes focus changes to ForgotCredentialsFragment, choosing between the email-or-username
 * handler and the card-digits-or-email handler by the kind set at construction.
 */
package com.solbetor.platform.ui.login.forgotcredentials;

public final class ForgotCredentialsFocusListener implements android.view.View.OnFocusChangeListener {
    public final int kind;
    public final ForgotCredentialsFragment fragment;

    public ForgotCredentialsFocusListener(ForgotCredentialsFragment forgotCredentialsFragment, int kind) {
        this.kind = kind;
        this.fragment = forgotCredentialsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        // Only kind 0 selects the first handler; every other kind, negatives included, reaches the
        // second.
        switch (this.kind) {
            case 0:
                ForgotCredentialsFragment.onEmailOrUsernameFocusChanged(this.fragment, view, hasFocus);
                return;
            default:
                ForgotCredentialsFragment.onCardDigitsOrEmailFocusChanged(this.fragment, view, hasFocus);
                return;
        }
    }
}
