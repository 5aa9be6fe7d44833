/*
 * Shows a fingerprint prompt that runs a FingerprintManager authentication while the fragment is
 * resumed and reports the outcome to the host activity, which must implement
 * FingerprintDialogFragmentListener. The caller supplies a FingerprintStatus and a username in the
 * arguments bundle, and can supply a crypto object through setCryptoObject, before the dialog is
 * shown. onResume starts authentication with a fresh CancellationSignal, and onPause cancels it
 * and sets mSelfCancelled so that the error this produces is ignored. The callback updates the
 * icon and hint text. Errors and success dismiss the dialog after a delay and pass the stored
 * status to the listener, while failures and help messages only show a temporary error that a
 * shared runnable resets.
 */
package com.solbetor.platform.utils.dialogutils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

import androidx.fragment.app.DialogFragment;

@TargetApi(23)
public class FingerprintDialogFragment extends DialogFragment {

    /**
     * How long an error stays on screen before mResetErrorTextRunnable restores the default hint;
     * it is also the delay before an authentication error dismisses the dialog.
     */
    public static final long ERROR_TIMEOUT_MILLIS = 1600;
    /**
     * Gap between showing the success state and dismissing the dialog, so the user sees the
     * success icon before onFingerprintAuthenticated is called.
     */
    public static final long SUCCESS_DELAY_MILLIS = 1300;
    /**
     * Argument keys: USERNAME is read as a string and masked into the description, and
     * FINGERPRINT_STATUS must hold a FingerprintStatus because onCreateView casts it directly.
     */
    public static final String USERNAME = "USERNAME";
    public static final String FINGERPRINT_STATUS= "FINGERPRINT_STATUS";

    public static final String FRAGMENT_TAG = FingerprintDialogFragment.class.getSimpleName();

    public ImageView mFingerprintIcon;
    public TypefaceTextView mHintText;
    public TypefaceTextView mDescription;
    public Button mCancelButton;

    public FingerprintManager mFingerprintManager;
    /**
     * Non-null only between onResume and onPause; cancelling it stops the authenticate call
     * started in onResume.
     */
    public CancellationSignal mCancellationSignal;
    /**
     * Read from the arguments in onCreateView and passed unchanged to every listener callback, so
     * the host can tell which flow the dialog was opened for.
     */
    public FingerprintStatus mFingerprintStatus;

    public FingerprintManager.CryptoObject mCryptoObject;

    public FingerprintDialogFragmentListener mListener;

    // Runnable to reset the error message display if there's a timeout or wrong fingerprint
    public Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mHintText.setTextColor(getResources().getColor(R.color.fingerprint_hint_color, null));
            mHintText.setText(getResources().getString(R.string.fragment_fingerprint_dialog_sensor_default));
            mFingerprintIcon.setImageResource(R.drawable.ic_fp_40px);
        }
    };

    /**
     * True after onPause cancels authentication, so the error callback that the cancellation
     * triggers neither shows an error nor dismisses the dialog.
     */
    public boolean mSelfCancelled;

    /**
     * Every method receives the FingerprintStatus the dialog was opened with.
     */
    public interface FingerprintDialogFragmentListener{
        void onFingerprintAuthenticated(FingerprintStatus status);
        void onFingerprintError(FingerprintStatus status);
        void onFingerprintDialogCancel(FingerprintStatus status);
    }

    public enum FingerprintStatus{
        ENROLL, VALIDATE
    }

    /**
     * The bundle becomes the arguments as given; it must contain FINGERPRINT_STATUS, and a missing
     * USERNAME yields an empty masked name.
     */
    public static FingerprintDialogFragment newInstance(Bundle bundle){
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance; it must be called before onResume,
     * which passes mCryptoObject to authenticate.
     */
    public FingerprintDialogFragment setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        mCryptoObject = cryptoObject;
        return this;
    }

    /**
     * Updates fingerprint icon and status text with an error, then resets them after
     * {@code ERROR_TIMEOUT_MILLIS} milliseconds.
     */
    private void showError(CharSequence error) {
        mFingerprintIcon.setImageResource(R.drawable.ic_fingerprint_error);
        mHintText.setText(error);
        mHintText.setTextColor(
                getResources().getColor(R.color.fingerprint_warn_color, null));
        // Dropping any pending reset first makes each new error get the full 1600 ms, instead of
        // an earlier reset clearing a newer message.
        mHintText.removeCallbacks(mResetErrorTextRunnable);
        mHintText.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Failing here stops a host that could not receive results from ever showing the dialog.
        if(activity instanceof FingerprintDialogFragmentListener){
            mListener = (FingerprintDialogFragmentListener) activity;
        }else{
            throw new IllegalStateException("Activity must implement FingerprintDialogFragmentListener");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Called when the dialog is cancelled by the back key or an outside touch; the cancel
        // button does not go through here and notifies the listener itself.
        mListener.onFingerprintDialogCancel(mFingerprintStatus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Lock orientation while the dialog is shown
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        super.onCreate(savedInstanceState);
        // Keeps this instance, with mCryptoObject and its other fields, when the activity is
        // recreated.
        setRetainInstance(true);

        setStyle(0 /* STYLE_NORMAL */, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().setTitle(R.string.fingerprint_dialog_title);
        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation_fade);

        // onResume skips authentication when this is null.
        mFingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        mFingerprintStatus = (FingerprintStatus) getArguments().get(FINGERPRINT_STATUS);

        View rootView = inflater.inflate(R.layout.fingerprint_dialog_fragment, container, false);

        mHintText = (TypefaceTextView) rootView.findViewById(R.id.fragment_fingerprint_fingerprint_status);
        mFingerprintIcon = (ImageView) rootView.findViewById(R.id.fragment_fingerprint_fingerprint_icon);
        mDescription = (TypefaceTextView) rootView.findViewById(R.id.fragment_fingerprint_fingerprint_description);
        // The username from the arguments is shown masked, for example "player7" becomes "p****7".
        mDescription.setText(getString(R.string.fragment_fingerprint_dialog_text, maskUsername(getArguments().getString(USERNAME))));
        mCancelButton = (Button) rootView.findViewById(R.id.fragment_fingerprint_cancel_button);
        mCancelButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener sees the dialog already closing.
                FingerprintDialogFragment.this.dismiss();
                mListener.onFingerprintDialogCancel(mFingerprintStatus);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        // For a retained fragment, clearing the dismiss message keeps the dialog from being
        // dismissed when its view is torn down during recreation.
        if(dialog != null && getRetainInstance()){
            dialog.setDismissMessage(null);
        }
        // Undoes the orientation lock applied in onCreate.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Drops the activity reference taken in onAttach.
        mListener = null;

        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // mSelfCancelled is set before cancel() so the error callback the cancellation triggers is
        // ignored; nulling the signal makes a second onPause do nothing.
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A cancelled signal cannot be reused, so each resume creates a new one and clears the
        // self-cancel flag before authentication starts again.
        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;

        // Without a manager the dialog still shows, but no authentication runs and no callback
        // fires.
        if(mFingerprintManager != null){
            mFingerprintManager.authenticate(mCryptoObject, mCancellationSignal, 0 /* flags */, new FingerprintManagerAuthenticationCallback(), null);
        }

        mFingerprintIcon.setImageResource(R.drawable.ic_fp_40px);
    }

    /**
     * Null or empty gives "", names shorter than 3 characters are returned unmasked, and longer
     * ones keep the first and last character around four asterisks, for example "abc" becomes
     * "a****c".
     */
    private String maskUsername(String username){
        if(TextUtils.isEmpty(username)){
            return "";
        }else if(username.length() < 3){
            return username;
        }else{
            return username.substring(0, 1) + "****" + username.substring(username.length() - 1);
        }
    }

    /**
     * Callback class used by Android SDK for fingerprint authentication
     */
    public class FingerprintManagerAuthenticationCallback extends FingerprintManager.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errMsgId, final CharSequence errString) {
            // Errors caused by this fragment's own cancellation are skipped. Any other error is
            // shown, and after 1600 ms the dialog closes and the listener gets onFingerprintError.
            if (!mSelfCancelled) {
                showError(errString);
                mFingerprintIcon.postDelayed(new Runnable() {
                    @Override public void run() {
                        // A cancel or pause in the meantime has closed or stopped the dialog.
                        if (isResumed()) {
                            FingerprintDialogFragment.this.dismiss();
                            mListener.onFingerprintError(mFingerprintStatus);
                        }
                    }
                }, ERROR_TIMEOUT_MILLIS);
            }
        }

        @Override
        public void onAuthenticationFailed() {
            // The fingerprint was read but not recognised; only a temporary message is shown, and
            // authentication keeps listening so the user can try again.
            showError(getString(R.string.fragment_fingerprint_dialog_sensor_fail));
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Help hints from the sensor are shown and reset the same way as errors.
            showError(helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // Cancels a pending error reset so it cannot replace the success text during the 1300
            // ms delay.
            mHintText.removeCallbacks(mResetErrorTextRunnable);
            mFingerprintIcon.setImageResource(R.drawable.ic_fingerprint_success);
            mHintText.setTextColor(getResources().getColor(R.color.fingerprint_success_color, null));
            mHintText.setText(getResources().getString(R.string.fragment_fingerprint_dialog_sensor_success));

            mFingerprintIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A cancel or pause in the meantime has closed or stopped the dialog.
                    if (isResumed()) {
                        FingerprintDialogFragment.this.dismiss();
                        mListener.onFingerprintAuthenticated(mFingerprintStatus);
                    }
                }
            }, SUCCESS_DELAY_MILLIS);
        }
    }
}
