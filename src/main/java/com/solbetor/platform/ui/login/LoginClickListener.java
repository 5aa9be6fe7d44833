package com.solbetor.platform.ui.login;

import android.view.View;

/**
 * One click listener covers eleven LoginFragment actions, selected by the index fixed at
 * construction. Indexes 0 to 9 have their own cases, and any other value runs the
 * important-message OK action.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int index) {
        this.index = index;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are final, so copying them to locals once behaves the same as reading them
        // in each case.
        int i = this.index;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                LoginFragment.onForgotDialogCloseClick(loginFragment, view);
                return;
            case 1:
                LoginFragment.onHideKeyboardFocus(loginFragment, view);
                return;
            case 2:
                LoginFragment.onHideKeyboardClick(loginFragment, view);
                return;
            case 3:
                LoginFragment.onLoginButtonClick(loginFragment, view);
                return;
            case 4:
                LoginFragment.onGetStartedClick(loginFragment, view);
                return;
            case 5:
                LoginFragment.onForgotCredentialsClick(loginFragment, view);
                return;
            case 6:
                LoginFragment.toggleRememberUsername(loginFragment, view);
                return;
            case 7:
                LoginFragment.onImportantMessageClick(loginFragment, view);
                return;
            case 8:
                LoginFragment.onForgotUsernameClick(loginFragment, view);
                return;
            case 9:
                LoginFragment.onForgotPasswordClick(loginFragment, view);
                return;
            // Index 10 and every unlisted value, negatives included, end up here.
            default:
                LoginFragment.onImportantMessageOkClick(loginFragment, view);
                return;
        }
    }
}
