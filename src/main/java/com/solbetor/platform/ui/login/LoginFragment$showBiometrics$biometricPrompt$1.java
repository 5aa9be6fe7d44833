package com.solbetor.platform.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The handlers of the failed and lockout dialogs of the biometric log-in prompt, by the names
 * LoginDialogClickListener, LoginShowListener and LoginDismissListener call (cases 8 to 10).
 * The present prompt only logs its errors, so it opens neither dialog.
 */
final class LoginFragment$showBiometrics$biometricPrompt$1 {
    private LoginFragment$showBiometrics$biometricPrompt$1() {
    }

    static void onBiometricFailedOkClick(AlertDialog dialog, LoginFragment fragment, View view) {
        dialog.dismiss();
    }

    static void onBiometricLockoutOkClick(AlertDialog dialog, LoginFragment fragment, View view) {
        dialog.dismiss();
    }

    static void onBiometricLockoutCancelClick(AlertDialog dialog, LoginFragment fragment, View view) {
        dialog.dismiss();
    }

    static void setBiometricFailedAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.setBiometricErrorAlert(fragment, dialog);
    }

    static void setBiometricLockoutAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.setBiometricErrorAlert(fragment, dialog);
    }

    static void clearBiometricFailedAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.clearBiometricErrorAlert(fragment, dialog);
    }

    static void clearBiometricLockoutAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.clearBiometricErrorAlert(fragment, dialog);
    }
}
