/*
 * Forwards focus changes to a static LoginFragment handler picked by kind, passing the fragment,
 * the view and the new focus state, so one class serves both input fields.
 */
package com.solbetor.platform.ui.login;

public final class LoginFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFocusChangeListener(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        // Only kind 0 reaches the username handler; any other value goes to the password handler.
        switch (this.kind) {
            case 0:
                LoginFragment.onUsernameFocusChanged(this.fragment, view, hasFocus);
                return;
            default:
                LoginFragment.onPasswordFocusChanged(this.fragment, view, hasFocus);
                return;
        }
    }
}
