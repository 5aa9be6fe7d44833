/*
 * Dispatches clicks on LoginFragment views to eleven static handlers, selected by the index passed
 * when the listener is built, so a single class can serve the forgot-credentials dialog,
 * keyboard-hiding targets, the login and get-started buttons, the remember-username toggle and the
 * important-message views.
 */
package com.solbetor.platform.ui.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int index) {
        this.index = index;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 through 9 each map to one handler; 10 and any value outside that range all
        // reach the important-message OK handler rather than being rejected.
        switch (this.index) {
            case 0:
                LoginFragment.onForgotDialogCloseClick(this.fragment, view);
                return;
            case 1:
                LoginFragment.onHideKeyboardFocus(this.fragment, view);
                return;
            case 2:
                LoginFragment.onHideKeyboardClick(this.fragment, view);
                return;
            case 3:
                LoginFragment.onLoginButtonClick(this.fragment, view);
                return;
            case 4:
                LoginFragment.onGetStartedClick(this.fragment, view);
                return;
            case 5:
                LoginFragment.onForgotCredentialsClick(this.fragment, view);
                return;
            case 6:
                LoginFragment.toggleRememberUsername(this.fragment, view);
                return;
            case 7:
                LoginFragment.onImportantMessageClick(this.fragment, view);
                return;
            case 8:
                LoginFragment.onForgotUsernameClick(this.fragment, view);
                return;
            case 9:
                LoginFragment.onForgotPasswordClick(this.fragment, view);
                return;
            default:
                LoginFragment.onImportantMessageOkClick(this.fragment, view);
                return;
        }
    }
}
