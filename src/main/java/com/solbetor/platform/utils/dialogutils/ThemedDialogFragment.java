/*
 * Shows a button-free modal with a title and an image taken from the arguments that newInstance
 * stores. The custom layout is inflated through a theme wrapper, so its views use DialogBaseTheme
 * while the AlertDialog itself is built with the activity's own context. Tapping the image area
 * dismisses the dialog.
 */
package com.solbetor.platform.utils.dialogutils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.widget.TypefaceTextView;

import androidx.fragment.app.DialogFragment;

/**
 * Helper class for showing a themed modal dialog.
 */
public class ThemedDialogFragment extends DialogFragment {
    public static final String IMAGE = "IMAGE";
    public static final String TITLE = "TITLE";

    /**
     * Creates a new {@link ThemedDialogFragment}.
     * @param title the title text
     * @param image the image resource id
     */
    public static ThemedDialogFragment newInstance(final String title, final int image){
        ThemedDialogFragment fragment = new ThemedDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putInt(IMAGE, image);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * On create dialog.
     *
     * @param savedInstanceState
     *            the saved instance state
     * @return the dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The wrapper is used only for inflating the content view; the builder below takes the
        // activity directly.
        final ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getActivity(),  R.style.DialogBaseTheme);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(themeWrapper);

        View view = inflater.inflate(R.layout.common__modal_alert, null);

        TypefaceTextView title = (TypefaceTextView) view.findViewById(R.id.common_modal_alert_title);
        // A missing title falls back to an empty string.
        title.setText(BundleUtils.getBundleString(getArguments(), TITLE, ""));
        ImageView image = (ImageView) view.findViewById(R.id.common_modal_alert_image);
        image.setVisibility(View.VISIBLE);
        // Uses the drawable resource id that newInstance stored under IMAGE.
        image.setImageResource(BundleUtils.getBundleInteger(getArguments(), IMAGE, null));

        RelativeLayout imageLayout = (RelativeLayout) view.findViewById(R.id.image_layout);
        // The whole image layout acts as the dismiss area, since the dialog has no buttons.
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemedDialogFragment.this.dismiss();
            }
        });

        builder.setView(view);

        Dialog dialog = builder.create();

        // The window exists once create() returns, so the fade animation can be set before the
        // dialog is shown.
        dialog.getWindow().setWindowAnimations(R.style.dialog_animation_fade);

        return dialog;
    }
}
