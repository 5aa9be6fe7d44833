package com.solbetor.platform.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The handlers of the failed, lockout and error dialogs of the save-biometrics prompt, by the names
 * LoginDialogClickListener, LoginShowListener and LoginDismissListener call (cases 10 to 14). The
 * user has signed in already, so each one goes on to the dashboard. The present prompt goes there
 * on any error without these dialogs.
 */
final class LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1 {
    private LoginFragment$showSaveBiometricDialog$4$biometricPrompt$1() {
    }

    private static void dismissToDashboard(AlertDialog dialog, LoginFragment fragment) {
        dialog.dismiss();
        fragment.showDashboard();
    }

    static void onSaveFailedOkClick(AlertDialog dialog, LoginFragment fragment, View view) {
        dismissToDashboard(dialog, fragment);
    }

    static void onSaveLockoutOkClick(AlertDialog dialog, LoginFragment fragment, View view) {
        dismissToDashboard(dialog, fragment);
    }

    static void onSaveErrorOkClick(AlertDialog dialog, LoginFragment fragment, View view) {
        dismissToDashboard(dialog, fragment);
    }

    static void onSaveErrorCancelClick(AlertDialog dialog, LoginFragment fragment, View view) {
        dismissToDashboard(dialog, fragment);
    }

    static void setSaveFailedAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.setSaveBiometricAlert(fragment, dialog);
    }

    static void setSaveLockoutAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.setSaveBiometricAlert(fragment, dialog);
    }

    static void setSaveErrorAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.setSaveBiometricAlert(fragment, dialog);
    }

    static void clearSaveFailedAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.clearSaveBiometricAlert(fragment, dialog);
    }

    static void clearSaveLockoutAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.clearSaveBiometricAlert(fragment, dialog);
    }

    static void clearSaveErrorAlert(LoginFragment fragment, DialogInterface dialog) {
        LoginFragment.clearSaveBiometricAlert(fragment, dialog);
    }
}
