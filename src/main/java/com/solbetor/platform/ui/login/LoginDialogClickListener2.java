/*
 * Routes a click to one of three static LoginFragment handlers. The handler is chosen by the kind
 * given at construction, and each call passes along the stored dialog and the clicked view.
 */
package com.solbetor.platform.ui.login;

public final class LoginDialogClickListener2 implements android.view.View.OnClickListener {
    public final int kind;
    public final android.app.AlertDialog dialog;

    public LoginDialogClickListener2(android.app.AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Kinds 0 and 1 pick fixed handlers; every other value, negatives included, falls to the
        // register-card handler.
        switch (this.kind) {
            case 0:
                LoginFragment.dismissBiometricErrorOnClick(this.dialog, view);
                return;
            case 1:
                LoginFragment.dismissDialogOnClick(this.dialog, view);
                return;
            default:
                LoginFragment.onRegisterCardLoginTap(this.dialog, view);
                return;
        }
    }
}
