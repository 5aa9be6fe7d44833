/*
 * Calls a LoginFragment handler when one of its dialogs is shown, choosing among thirteen static
 * methods by the index fixed at construction and passing the DialogInterface that appeared.
 * Indexes line up with those of LoginDismissListener, so a dialog given the same index in both
 * gets the matching show and dismiss handlers.
 */
package com.solbetor.platform.ui.login;

import android.content.DialogInterface;

public final class LoginShowListener implements DialogInterface.OnShowListener {
    public final int index;
    public final LoginFragment fragment;

    public LoginShowListener(LoginFragment loginFragment, int index) {
        this.index = index;
        this.fragment = loginFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Indexes 0 to 7 call LoginFragment directly, 8 and 9 the biometric-prompt class, and 10,
        // 11 and the default the save-biometric class; any index outside 0 to 11 reaches
        // setSaveErrorAlert.
        switch (this.index) {
            case 0:
                LoginFragment.setAskBiometricAlert(this.fragment, dialogInterface);
                return;
            case 1:
                LoginFragment.setBiometricErrorAlert(this.fragment, dialogInterface);
                return;
            case 2:
                LoginFragment.setEnrollmentAlert(this.fragment, dialogInterface);
                return;
            case 3:
                // Index 3 is the one show handler named post rather than set, and both 3 and 4
                // concern the enrollment alert but call different methods, so the two are not
                // interchangeable.
                LoginFragment.postEnrollmentAlertOnShow(this.fragment, dialogInterface);
                return;
            case 4:
                LoginFragment.setEnrollmentAlertOnShow(this.fragment, dialogInterface);
                return;
            case 5:
                LoginFragment.setLoginRegAlert(this.fragment, dialogInterface);
                return;
            case 6:
                LoginFragment.setBiometricCipherAlert(this.fragment, dialogInterface);
                return;
            case 7:
                LoginFragment.setSaveBiometricAlert(this.fragment, dialogInterface);
                return;
            case 8:
                LoginFragment$showBiometrics$biometricPrompt$1.setBiometricFailedAlert(this.fragment, dialogInterface);
                return;
            case 9:
                LoginFragment$showBiometrics$biometricPrompt$1.setBiometricLockoutAlert(this.fragment, dialogInterface);
                return;
            case 10:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.setSaveFailedAlert(this.fragment, dialogInterface);
                return;
            case 11:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.setSaveLockoutAlert(this.fragment, dialogInterface);
                return;
            default:
                LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1.setSaveErrorAlert(this.fragment, dialogInterface);
                return;
        }
    }
}
