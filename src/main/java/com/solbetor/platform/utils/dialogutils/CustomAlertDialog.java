/*
 * Shows an alert with a title, a message, a positive button and an optional negative button, all
 * read from arguments. Each button dismisses the dialog, then calls the host activity's
 * DialogPositiveNegativeInterface with the payload and callback id. Each newInstance overload
 * fills the missing values with null or -1 and delegates to the six-argument factory.
 */
package com.solbetor.platform.utils.dialogutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.solbetor.platform.utils.BundleUtils;

import java.io.Serializable;

import androidx.fragment.app.DialogFragment;

/**
 * Displays a dialogview containing messages and positive negative button text on a dialog view.
 */
public class CustomAlertDialog extends DialogFragment {

    public static final String TAG = "CustomAlertDialog";

    public static final String MESSAGE = "MESSAGE";
    public static final String TITLE = "TITLE";
    public static final String NEGATIVE_BUTTON = "NEGATIVEBUTTON";
    /**
     * The key string is spelled POSITIVEBUTTON even though the constant is not.
     */
    public static final String POSTIVE_BUTTON = "POSITIVEBUTTON";
    public static final String PAYLOAD = "PAYLOAD";
    /**
     * Lets one host tell several dialogs apart; -1 means none was given.
     */
    public static final String CALL_BACK = "CALL_BACK";

    public DialogPositiveNegativeInterface mListener;
    public Serializable mPayload;

    /**
     * No negative button, payload or callback id; the dialog shows only the positive button.
     */
    public static CustomAlertDialog newInstance(String message, String title, String postiveButton) {
        return newInstance(message, title, postiveButton, null,null, -1);
    }

    public static CustomAlertDialog newInstance(String message, String title, String postiveButton, Serializable payload) {
        return newInstance(message, title, postiveButton, null,payload, -1);
    }

    public static CustomAlertDialog newInstance(String message, String title, String postiveButton,Serializable payload, int callbackId) {
        return newInstance(message, title, postiveButton,null,payload, callbackId);
    }

    public static CustomAlertDialog newInstance(String message, String title, String postiveButton, int callbackId) {
        return newInstance(message, title, postiveButton, null,null, callbackId);
    }

    public static CustomAlertDialog newInstance(String message, String title, String postiveButton, String negativeButton) {
        return newInstance(message, title, postiveButton, negativeButton, null, -1);
    }
    public static CustomAlertDialog newInstance(String message, String title, String postiveButton, String negativeButton, Serializable payload) {
        return newInstance(message, title, postiveButton, negativeButton, payload, -1);
    }

    /**
     * Every overload ends here, so all six keys are always present in the bundle, even when their
     * values are null.
     */
    public static CustomAlertDialog newInstance(String message, String title, String postiveButton, String negativeButton, Serializable payload, int callbackId) {
        CustomAlertDialog fragment = new CustomAlertDialog();

        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putString(TITLE, title);
        args.putString(POSTIVE_BUTTON, postiveButton);
        args.putString(NEGATIVE_BUTTON, negativeButton);
        args.putSerializable(PAYLOAD,payload);
        args.putInt(CALL_BACK,callbackId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement DialogPositiveNegativeInterface; otherwise attaching
        // fails right away.
        if (activity instanceof DialogPositiveNegativeInterface) {
            mListener = (DialogPositiveNegativeInterface)activity;
        } else {
            throw new IllegalStateException("Activity must implement DialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRetainInstance(false);
        // The payload is read once, so both button callbacks return the same object.
        mPayload = getArguments().getSerializable(PAYLOAD);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String title = BundleUtils.getBundleString(getArguments(), TITLE, "");

        // This only skips null, so an empty title string is still passed to setTitle.
        if (title != null) {
            builder.setTitle(title);
        }

        SpannableString message = new SpannableString(BundleUtils.getBundleString(getArguments(), MESSAGE, ""));
        builder.setMessage(message);

        builder.setPositiveButton(BundleUtils.getBundleString(getArguments(), POSTIVE_BUTTON, ""),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dismiss();
                    // The dialog is dismissed first, then the host gets the payload and the
                    // callback id, or -1 when none was stored.
                    mListener.positiveButton(mPayload, getArguments().getInt(CALL_BACK, -1));
                }
            });
        // The negative button is added only for non-empty text; overloads without one pass null,
        // so the dialog keeps one button.
        if(!TextUtils.isEmpty(BundleUtils.getBundleString(getArguments(), NEGATIVE_BUTTON, "")))
            builder.setNegativeButton(BundleUtils.getBundleString(getArguments(), NEGATIVE_BUTTON, ""),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dismiss();
                            mListener.negativeButton(mPayload, getArguments().getInt(CALL_BACK, -1));
                        }
                    });

        return builder.create();
    }

    @Override
    public void onDetach() {
        // Cleared so the dialog holds no reference to a detached activity.
        mListener = null;
        super.onDetach();
    }
}
