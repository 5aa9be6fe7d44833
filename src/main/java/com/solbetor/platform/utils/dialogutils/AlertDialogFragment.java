/*
 * Builds a one-button alert whose title, message and link handling come from fragment arguments.
 * The message is shown in an inflated TextView rather than through setMessage.
 */
package com.solbetor.platform.utils.dialogutils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.widget.TypefaceTextView;

import androidx.fragment.app.DialogFragment;

/**
 * Displays a dialog fragment that contains a message and title passed in as bundle argument values.
 */
public class AlertDialogFragment extends DialogFragment {

    public static final String MESSAGE = "MESSAGE";
    public static final String TITLE = "TITLE";
    public static final String LINKIFY = "LINKIFY";

    /**
     * Sets no LINKIFY key, so onCreateDialog reads false and adds no links.
     */
    public static AlertDialogFragment newInstance(String message, String title) {
        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putString(TITLE,title);
        fragment.setArguments(args);

        return fragment;
    }

    public static AlertDialogFragment newInstance(String message, String title, boolean linkify) {
        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putString(TITLE,title);
        args.putBoolean(LINKIFY, linkify);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRetainInstance(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the inflater uses this themed context; the builder gets the plain activity.
        ContextThemeWrapper dialogContext = new ContextThemeWrapper(getActivity(), R.style.DialogBaseTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        String title = BundleUtils.getBundleString(getArguments(), TITLE, "");

        // A missing or empty title leaves the dialog without a title.
        if (!title.isEmpty()) {
            builder.setTitle(title);
        }

        LayoutInflater inflater = LayoutInflater.from(dialogContext);
        // The root of dialog_error_message must be a TypefaceTextView or this cast throws
        // ClassCastException.
        TextView content = (TypefaceTextView) inflater.inflate(R.layout.dialog_error_message, null);

        SpannableString message = new SpannableString(BundleUtils.getBundleString(getArguments(), MESSAGE, ""));

        Bundle arguments = getArguments();
        // Links are added when there are no arguments at all or LINKIFY is true; with no arguments
        // the message text is empty.
        if(arguments == null || arguments.getBoolean(LINKIFY, false)){
            Linkify.addLinks(message, Linkify.ALL);
        }
        content.setText(message);

        builder.setView(content);

        // A null listener lets the button simply dismiss the dialog.
        builder.setPositiveButton(R.string.ok, null);

        Dialog dialog = builder.create();
        // The fade animation is set on the window of the created dialog, so it applies to this
        // dialog only.
        dialog.getWindow().setWindowAnimations(R.style.dialog_animation_fade);
        return dialog;
    }
}
