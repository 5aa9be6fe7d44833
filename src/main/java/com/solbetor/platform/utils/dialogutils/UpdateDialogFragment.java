/*
 * Shows an update prompt built from the parcelable UpdateInfoType in its arguments: the message
 * with its links made clickable, and buttons from its action list. Update opens the update URL,
 * Exit makes the dialog non-cancelable and its button finishes the activity, and Cancel only
 * dismisses. When an Exit action is present, mIsMandatory is set while the buttons are built, so
 * pressing Update also finishes the host activity. The host must be a CIMPBaseActivity, because
 * onAttach casts to it.
 */
package com.solbetor.platform.utils.dialogutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.sdk.wire.subclasses.UpdateAction;
import com.solbetor.sdk.wire.subclasses.UpdateInfoType;

import java.util.List;

import androidx.fragment.app.DialogFragment;

public class UpdateDialogFragment extends DialogFragment {

    public static final String UPDATE_INFO_TYPE = "UpdateInfoType";
    /**
     * Set to true only when an Exit action is found while onCreateDialog builds the buttons.
     */
    public boolean mIsMandatory = false;
    public UpdateInfoType mUpdateInfoType;
    public CIMPBaseActivity mActivity;

    public static UpdateDialogFragment newInstance(UpdateInfoType updateInfoType){
        UpdateDialogFragment fragment = new UpdateDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(UPDATE_INFO_TYPE, updateInfoType);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Posting defers the lookup until after this lifecycle pass, once the shown AlertDialog
        // has built its message view; the Linkify spans only respond to taps once this movement
        // method is set.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Make the links in the message clickable
                TextView messageView = (TextView) getDialog().findViewById(android.R.id.message);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mActivity = (CIMPBaseActivity) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mUpdateInfoType = getArguments().getParcelable(UPDATE_INFO_TYPE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        SpannableString text = new SpannableString(mUpdateInfoType.getMessage());
        // Linkify.ALL adds spans for web addresses, email addresses, phone numbers and map
        // addresses found in the message.
        Linkify.addLinks(text, Linkify.ALL);
        builder.setMessage(text);

        List<UpdateAction> updateActions = mUpdateInfoType.getActions();
        // The builder holds one positive and one negative button, so a later Exit or Cancel
        // replaces an earlier one. For example, with [Exit, Cancel] the negative button is Cancel,
        // but the dialog stays non-cancelable and mandatory.
        for (UpdateAction action : updateActions) {
            switch (action.getType()){
                case Update:
                    builder.setPositiveButton(action.getLabel(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // When an Exit action was listed, the host activity is finished as
                            // well as the URL being opened.
                            if (mIsMandatory){
                                mActivity.finish();
                            }
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUpdateInfoType.getupdateURL())));
                        }
                    });
                    break;
                case Exit:
                    // setCancelable(false) stops the back key and outside touches from closing the
                    // dialog, so only a button can close it.
                    mIsMandatory = true;
                    setCancelable(false);
                    builder.setNegativeButton(action.getLabel(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    });
                    break;
                case Cancel:
                    builder.setNegativeButton(action.getLabel(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UpdateDialogFragment.this.dismiss();
                        }
                    });
                    break;
                // Any other action type adds no button.
                default:
                    break;
            }
        }

        Dialog dialog = builder.create();

        // As with the other dialogs here, the fade animation is set on the window right after
        // create().
        dialog.getWindow().setWindowAnimations(R.style.dialog_animation_fade);

        return dialog;
    }
}
