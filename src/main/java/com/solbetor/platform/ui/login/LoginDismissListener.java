/*
 * Runs LoginFragment cleanup when one of its dialogs is dismissed, picking among thirteen static
 * handlers by the index set at construction. For each index, the handler here is named as the
 * clearing counterpart of the set handler that LoginShowListener calls for that same index when
 * the dialog is shown.
 */
package com.solbetor.platform.ui.login;

import android.content.DialogInterface;

public final class LoginDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final LoginFragment fragment;

    public LoginDismissListener(LoginFragment loginFragment, int index) {
        this.index = index;
        this.fragment = loginFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Indexes 0 to 7 call LoginFragment methods; 8 and 9 belong to the biometric-prompt class,
        // and 10, 11 and the default to the save-biometric class. Any index above 11 or below 0
        // clears the save-error alert.
        switch (this.index) {
            case 0:
                LoginFragment.clearAskBiometricAlert(this.fragment, dialogInterface);
                return;
            case 1:
                LoginFragment.clearBiometricErrorAlert(this.fragment, dialogInterface);
                return;
            case 2:
                // Indexes 2, 3 and 4 all concern enrollment dialogs but call different handlers,
                // so each dialog must be given the index for its own handler.
                LoginFragment.clearEnrollmentAlertOnDismissSecond(this.fragment, dialogInterface);
                return;
            case 3:
                LoginFragment.clearEnrollmentAlertOnDismiss(this.fragment, dialogInterface);
                return;
            case 4:
                LoginFragment.clearEnrollmentDialogOnDismiss(this.fragment, dialogInterface);
                return;
            case 5:
                LoginFragment.clearLoginRegAlert(this.fragment, dialogInterface);
                return;
            case 6:
                LoginFragment.clearBiometricCipherAlert(this.fragment, dialogInterface);
                return;
            case 7:
                LoginFragment.clearSaveBiometricAlert(this.fragment, dialogInterface);
                return;
            case 8:
                LoginFragment$showBiometrics$biometricPrompt$1.clearBiometricFailedAlert(this.fragment, dialogInterface);
                return;
            case 9:
                LoginFragment$showBiometrics$biometricPrompt$1.clearBiometricLockoutAlert(this.fragment, dialogInterface);
                return;
            case 10:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.clearSaveFailedAlert(this.fragment, dialogInterface);
                return;
            case 11:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.clearSaveLockoutAlert(this.fragment, dialogInterface);
                return;
            default:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.clearSaveErrorAlert(this.fragment, dialogInterface);
                return;
        }
    }
}
