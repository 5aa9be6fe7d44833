/*
 * Fragment form of an external-link alert; the title, message, URL and caller id travel in the
 * arguments, so they survive recreation. OK opens the URL with ACTION_VIEW and then reports
 * positiveButton(null, callerId) to the host when the host implements
 * DialogPositiveNegativeInterface; Cancel only closes the dialog. The listener is taken in
 * onAttach and cleared in onDetach.
 */
package com.solbetor.platform.utils.dialogutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.BundleUtils;

import androidx.fragment.app.DialogFragment;

public class ExternalDialogFragment extends DialogFragment {
    public static final String CALLER_ID = "CALLER_ID";
    public static final String MESSAGE = "MESSAGE";
    public static final String TITLE = "TITLE";
    public static final String URL = "URL";
    public DialogPositiveNegativeInterface mListener;

    public static ExternalDialogFragment newInstance(String title, String message, String url,
                                                     int callerId) {
        ExternalDialogFragment newInstance = new ExternalDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        bundle.putString(URL, url);
        bundle.putInt(CALLER_ID, callerId);
        newInstance.setArguments(bundle);

        return newInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host without the interface is accepted, and the callback is then skipped.
        if (activity instanceof DialogPositiveNegativeInterface) {
            mListener = (DialogPositiveNegativeInterface) activity;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(BundleUtils.getBundleString(getArguments(), TITLE, ""));
        builder.setMessage(BundleUtils.getBundleString(getArguments(), MESSAGE, ""));

        builder.setPositiveButton(getString(R.string.ok),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The URL is read from the arguments at click time, not held in a field.
                    Uri toPage =
                            Uri.parse(BundleUtils.getBundleString(getArguments(), URL, ""));
                    Intent openPage = new Intent(Intent.ACTION_VIEW, toPage);
                    getActivity().startActivity(openPage);

                    if (mListener != null) {
                        // -1 is the fallback if CALLER_ID is absent; newInstance always puts it.
                        mListener.positiveButton(null,
                                BundleUtils.getBundleInteger(getArguments(), CALLER_ID, -1));
                    }
                }
            });

        // The Cancel label comes from a theme attribute; the empty listener works because
        // AlertDialog closes itself after any button.
        builder.setNegativeButton(getString(AttrUtils
                .getAttributeResourceID(getActivity(), R.attr.StringStandardCancel)),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

        Dialog dialog = builder.create();
        // Touches outside the window do not close it; the back key still cancels, since a Dialog
        // is cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to the detached activity.
        super.onDetach();
        mListener = null;
    }
}
