/*
 * Static entry points that build and show the app's dialogs and toasts. Most fragment-based
 * dialogs go through safeShow, which shows them with the activity's support fragment manager and
 * swallows IllegalArgumentException. The showCustomDialog overloads first require the activity to
 * implement DialogPositiveNegativeInterface, and the activity-based showAlertDialog overloads skip
 * showing when a fragment with the same tag is already present. The external-link alert, modal
 * alert and toast are built as plain Dialog or Toast objects on the given context instead of as
 * fragments, so the fragment manager does not restore them after the activity is recreated.
 */
package com.solbetor.platform.utils.dialogutils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.BrandUtils;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.UpdateInfoType;

import java.io.Serializable;

public class DialogHelper {

    /**
     * Returns a builder with only the title set; the caller adds content and buttons and calls
     * create or show itself.
     */
    public static AlertDialog.Builder onCreateCustomDialog(String dialogTitle, Context context) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(dialogTitle);
        return dialog;
    }

    public static String getCommonExitDialogText(Context context, String ssoLoginUrl) {
        // An internal SSO URL, as BrandUtils judges it, selects the message from the theme
        // attribute StringGenericExitPopupMessage; any other URL selects the fixed app_exit_text
        // string.
        int textId = BrandUtils.isInternalUrl(ssoLoginUrl, context) ?
                AttrUtils.getAttributeResourceID(context, R.attr.StringGenericExitPopupMessage) :
                R.string.app_exit_text;
        return context.getString(textId);
    }


    public static void safeShow(final AppCompatActivity activity,
                                final DialogFragment dialogFragment,
                                final String dialogTag) {
        // Only IllegalArgumentException is caught, printed and dropped, leaving no dialog shown;
        // any other exception from show reaches the caller.
        try {
            dialogFragment.show(activity.getSupportFragmentManager(), dialogTag);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void showUpdateDialog(AppCompatActivity activity, UpdateInfoType updateInfo){
        // Tagged with the fragment's simple class name, so every update dialog shares one tag.
        safeShow(activity, UpdateDialogFragment.newInstance(updateInfo), UpdateDialogFragment.class.getSimpleName());
    }

    public static void showCustomDialog(AppCompatActivity activity, String dialogMessage,
                                        String dialogTag, String positiveBtnLabel) {
        // The check runs before a fragment is built, so an activity lacking the interface gets
        // IllegalStateException and nothing is shown; dialogTag is both handed to the dialog and
        // used as its fragment tag.
        if (!(activity instanceof DialogPositiveNegativeInterface)) {
            throw new IllegalStateException("Activity must implement DialogListener");
        }
        safeShow(activity, CustomAlertDialog.newInstance(dialogTag, dialogMessage, positiveBtnLabel),
                dialogTag);
    }

    public static void showCustomDialog(AppCompatActivity activity, String dialogMessage,
                                        String dialogTag, String positiveBtnLabel,
                                        String negativeBtnLabel) {
        // Same as the overload above, with a second label for the negative button.
        if (!(activity instanceof DialogPositiveNegativeInterface)) {
            throw new IllegalStateException("Activity must implement DialogListener");
        }
        safeShow(activity, CustomAlertDialog.
                newInstance(dialogTag, dialogMessage, positiveBtnLabel, negativeBtnLabel),
                dialogTag);
    }

    public static void showCustomDialog(AppCompatActivity activity, String dialogMessage,
                                        String dialogTag, String positiveBtnLabel,
                                        Serializable negativeBtnNetworkCallPayload) {
        // Passes a payload for the negative button in place of its label.
        if (!(activity instanceof DialogPositiveNegativeInterface)) {
            throw new IllegalStateException("Activity must implement DialogListener");
        }
        safeShow(activity, CustomAlertDialog.
                newInstance(dialogTag, dialogMessage, positiveBtnLabel, negativeBtnNetworkCallPayload),
                dialogTag);
    }

    public static void showCustomDialog(AppCompatActivity activity, String dialogMessage,
                                        String dialogTag, String positiveBtnLabel,
                                        String negativeBtnLabel,
                                        Serializable negativeBtnNetworkCallPayload) {
        // Passes both the negative label and its payload.
        if (!(activity instanceof DialogPositiveNegativeInterface)) {
            throw new IllegalStateException("Activity must implement DialogListener");
        }
        safeShow(activity, CustomAlertDialog.
                        newInstance(dialogTag, dialogMessage, positiveBtnLabel, negativeBtnLabel, negativeBtnNetworkCallPayload),
                dialogTag);
    }

    public static void showCustomDialog(AppCompatActivity activity, String dialogMessage,
                                        String dialogTag, String positiveBtnLabel,
                                        int callerId) {
        // Forwards callerId, the same int that the DialogPositiveNegativeInterface callbacks take.
        if (!(activity instanceof DialogPositiveNegativeInterface)) {
            throw new IllegalStateException("Activity must implement DialogListener");
        }
        safeShow(activity, CustomAlertDialog.newInstance(dialogTag, dialogMessage, positiveBtnLabel, callerId),
                dialogTag);
    }

    public static void showCustomDialog(AppCompatActivity activity, String dialogMessage,
                                        String dialogTag, String positiveBtnLabel,
                                        String negativeBtnLabel,
                                        int callerId) {
        if (!(activity instanceof DialogPositiveNegativeInterface)) {
            throw new IllegalStateException("Activity must implement DialogListener");
        }
        // The payload slot is filled with null so that the six-argument newInstance carries both
        // labels and callerId.
        safeShow(activity, CustomAlertDialog
                        .newInstance(dialogTag, dialogMessage, positiveBtnLabel, negativeBtnLabel, null, callerId),
                dialogTag);
    }

    public static void showAlertDialog(FragmentManager fragmentManager, String dialogTag,
                                       int messageId) {
        // Shows directly rather than through safeShow and without a duplicate-tag check, so an
        // IllegalArgumentException from show is not caught here.
        ThemedDialogFragment.newInstance(dialogTag, messageId).show(fragmentManager, dialogTag);
    }

    public static void showAlertDialog(AppCompatActivity activity, String message, String dialogTag) {
        // An existing fragment under dialogTag means the same alert is already present, so a
        // second call with that tag does nothing.
        if (activity.getSupportFragmentManager().findFragmentByTag(dialogTag) == null) {
            safeShow(activity, AlertDialogFragment.newInstance(dialogTag, message), dialogTag);
        }
    }

    public static void showAlertDialog(AppCompatActivity activity, String message, String dialogTag, boolean finishIntent) {
        if (activity.getSupportFragmentManager().findFragmentByTag(dialogTag) == null) {
            // finishIntent is passed on unchanged to AlertDialogFragment.
            safeShow(activity, AlertDialogFragment.newInstance(dialogTag, message, finishIntent), dialogTag);
        }
    }

    public static void showExternalLinkModalAlert(final Context context,
                                                  int titleId,
                                                  int messageId,
                                                  int urlId,
                                                  final int callerId) {
        // Resolves the three string resources and delegates to the String overload.
        showExternalLinkModalAlert(context, context.getString(titleId), context.getString(messageId),
                context.getString(urlId), callerId);
    }

    public static void showExternalLinkModalAlert(final Context context,
                                                  String title,
                                                  String message,
                                                  final String url,
                                                  final int callerId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // A null title leaves the dialog without one; the message is set in every case.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(
                context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // startActivity throws ActivityNotFoundException when no app can open the
                        // URI, and the callback below is then not reached.
                        Uri weblink = Uri.parse(url);
                        Intent i = new Intent(Intent.ACTION_VIEW, weblink);
                        context.startActivity(i);

                        // The context is told only when it implements the interface; the payload
                        // is always null here.
                        if (context instanceof DialogPositiveNegativeInterface) {
                            ((DialogPositiveNegativeInterface) context).positiveButton(null, callerId);
                        }
                    }
                });

        // The Cancel label comes from the theme attribute StringStandardCancel; its empty listener
        // relies on AlertDialog dismissing itself after any button click.
        builder.setNegativeButton(context.getString(AttrUtils
                .getAttributeResourceID(context, R.attr.StringStandardCancel)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    public static void showExternalLinkModalAlertDialogFragemnt(
            FragmentManager manager,
            String title,
            String message,
            String url,
            int callerId) {

        // The title doubles as the fragment tag, so dialogs with the same title share a tag.
        ExternalDialogFragment.newInstance(title, message, url, callerId)
                .show(manager, title);
    }

    public static void showBiometricDialogFragment(FragmentManager manager,
                                                   String userName,
                                                   BiometricDialogFragment.BiometricStatus status,
                                                   BiometricPrompt.CryptoObject cryptoObject) {

        Bundle bundle = new Bundle();
        // The user name and status travel in the arguments bundle under these literal keys.
        bundle.putString("USERNAME", userName);
        bundle.putSerializable("BIOMETRIC_STATUS", status);

        BiometricDialogFragment newFragment =
                BiometricDialogFragment.newInstance(bundle);

        // Set on the instance rather than in the bundle, so it lives only on this fragment object
        // and is not part of its saved arguments.
        newFragment.setCryptoObject(cryptoObject);

        newFragment.show(manager, BiometricDialogFragment.FRAGMENT_TAG);
    }

    public static void showFingerprintDialogFragment(FragmentManager manager,
                                                     String userName,
                                                     FingerprintDialogFragment.FingerprintStatus status,
                                                     FingerprintManager.CryptoObject cryptoObject) {

        Bundle bundle = new Bundle();
        // Same layout as the biometric variant, with FINGERPRINT_STATUS as the status key.
        bundle.putString("USERNAME", userName);
        bundle.putSerializable("FINGERPRINT_STATUS", status);

        FingerprintDialogFragment newFragment =
                FingerprintDialogFragment.newInstance(bundle);

        newFragment.setCryptoObject(cryptoObject);

        newFragment.show(manager, FingerprintDialogFragment.FRAGMENT_TAG);
    }

    // Shows a modal alert that is dismissed by tapping its image area
    public static void showModalAlert(Context context, String message, int imageId) {
        Dialog dialog = new Dialog(context);
        // requestWindowFeature has to come before setContentView; calling it afterwards makes the
        // framework throw.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.common__modal_alert);
        TypefaceTextView title = (TypefaceTextView) dialog.findViewById(R.id.common_modal_alert_title);
        title.setText(message);
        // Forces the image view visible before its drawable is set.
        dialog.findViewById(R.id.common_modal_alert_image).setVisibility(View.VISIBLE);
        ((ImageView) dialog.findViewById(R.id.common_modal_alert_image)).setImageResource(imageId);
        // The click target is the image_layout container, not the image view itself.
        RelativeLayout closeButton = (RelativeLayout) dialog
                .findViewById(R.id.image_layout);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showToast(Context context, String message) {
        // The custom toast layout is inflated with no parent because the toast's own window hosts
        // it; the duration is short.
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast, null);
        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
