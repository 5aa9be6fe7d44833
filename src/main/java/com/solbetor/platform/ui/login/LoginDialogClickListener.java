/*
 * Handles button clicks inside AlertDialogs of the login flow, passing both the dialog and
 * LoginFragment to a static handler chosen by the construction-time index. Handlers live partly on
 * LoginFragment and partly on LoginFragment$showBiometrics$biometricPrompt$1 and
 * LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1, which hold the handlers for dialogs
 * raised from the biometric prompts.
 */
package com.solbetor.platform.ui.login;

import android.app.AlertDialog;
import android.view.View;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Captured per listener, so each handler receives the dialog this listener was attached to
     * rather than one looked up when the click arrives.
     */
    public final AlertDialog dialog;
    public final LoginFragment fragment;

    public LoginDialogClickListener(AlertDialog alertDialog, LoginFragment loginFragment, int index) {
        this.index = index;
        this.dialog = alertDialog;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 7 go to LoginFragment's own biometric, enrollment, card-registration and
        // credential handlers; 8 to 10 go to the biometric-prompt handlers; 11 to 13 and every
        // other index go to the save-biometric handlers, with the default landing on the
        // save-error cancel handler.
        switch (this.index) {
            case 0:
                LoginFragment.onIgnoreBiometricsClick(this.dialog, this.fragment, view);
                return;
            case 1:
                LoginFragment.onBiometricSettingsClick(this.dialog, this.fragment, view);
                return;
            case 2:
                LoginFragment.onEnrollmentContinueClick(this.dialog, this.fragment, view);
                return;
            case 3:
                LoginFragment.onEnrollmentDeleteCredentialsClick(this.dialog, this.fragment, view);
                return;
            case 4:
                LoginFragment.onRegisterCardRegisterClick(this.dialog, this.fragment, view);
                return;
            case 5:
                LoginFragment.onRegisterCardOpenClick(this.dialog, this.fragment, view);
                return;
            case 6:
                LoginFragment.onDeleteCredentialsClick(this.dialog, this.fragment, view);
                return;
            case 7:
                LoginFragment.onSaveBiometricCancelClick(this.dialog, this.fragment, view);
                return;
            case 8:
                // From here the target is a static method on a nested class, but it still receives
                // the same dialog, fragment and view arguments.
                LoginFragment$showBiometrics$biometricPrompt$1.onBiometricFailedOkClick(this.dialog, this.fragment, view);
                return;
            case 9:
                LoginFragment$showBiometrics$biometricPrompt$1.onBiometricLockoutOkClick(this.dialog, this.fragment, view);
                return;
            case 10:
                LoginFragment$showBiometrics$biometricPrompt$1.onBiometricLockoutCancelClick(this.dialog, this.fragment, view);
                return;
            case 11:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.onSaveFailedOkClick(this.dialog, this.fragment, view);
                return;
            case 12:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.onSaveLockoutOkClick(this.dialog, this.fragment, view);
                return;
            case 13:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.onSaveErrorOkClick(this.dialog, this.fragment, view);
                return;
            default:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.onSaveErrorCancelClick(this.dialog, this.fragment, view);
                return;
        }
    }
}
