/*
 * Shows the platform biometric prompt and reports cancel, success or error to the host activity,
 * tagged with the ENROLL or VALIDATE status from the arguments. onCreate locks orientation and
 * builds the prompt, onResume starts authentication with a fresh cancellation signal, and
 * onDestroy restores the saved orientation. The host must implement
 * BiometricDialogFragmentListener, or onAttach throws.
 */
package com.solbetor.platform.utils.dialogutils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;

import com.solbetor.platform.R;

import androidx.fragment.app.DialogFragment;

@TargetApi(Build.VERSION_CODES.P)
public class BiometricDialogFragment extends DialogFragment {

    public static final String FRAGMENT_TAG = BiometricDialogFragment.class.getSimpleName();

    public static final String USERNAME = "USERNAME";
    public static final String BIOMETRIC_STATUS = "BIOMETRIC_STATUS";

    /**
     * Optional; when set before onResume, authentication is bound to this crypto object.
     */
    public BiometricPrompt.CryptoObject mCryptoObject;
    public BiometricPrompt biometricPrompt;

    public BiometricStatus mBiometricStatus;

    public CancellationSignal cancellationSignal;

    /**
     * Captured in onCreate before locking, and restored in onDestroy.
     */
    private int mPreviousOrientation;

    public BiometricDialogFragmentListener mListener;

    public enum BiometricStatus {
        ENROLL,
        VALIDATE
    }

    public interface BiometricDialogFragmentListener {
        void onBiometricDialogCancel(BiometricStatus status);
        void onBiometrictAuthenticated(BiometricStatus status);
        void onBiometricError(BiometricStatus status);
    }

    /**
     * Each call replaces the field, so it always holds the signal from the latest authenticate
     * call.
     */
    private CancellationSignal getCancellationSignal() {
        cancellationSignal = new CancellationSignal();
        return cancellationSignal;
    }

    /**
     * The bundle must hold a BiometricStatus under BIOMETRIC_STATUS; USERNAME supplies the masked
     * name shown in the subtitle.
     */
    public static BiometricDialogFragment newInstance(Bundle bundle) {
        BiometricDialogFragment fragment = new BiometricDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public BiometricDialogFragment setCryptoObject(BiometricPrompt.CryptoObject cryptoObject) {
        mCryptoObject = cryptoObject;
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BiometricDialogFragmentListener) {
            mListener = (BiometricDialogFragmentListener) activity;
        } else {
            throw new IllegalStateException("Activity must implement BiometricDialogFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // lock phone to current orientation
        mPreviousOrientation = getActivity().getRequestedOrientation();
        // The lock is applied before super.onCreate so the saved orientation is the one from
        // before the dialog appeared.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        super.onCreate(savedInstanceState);

        // The cast means the stored value must be a BiometricStatus or null.
        mBiometricStatus = (BiometricStatus) getArguments().get(BIOMETRIC_STATUS);

        biometricPrompt = new BiometricPrompt.Builder(getActivity())
                                .setTitle(getString(R.string.fingerprint_dialog_title))
                                .setSubtitle(getString(R.string.fragment_fingerprint_dialog_text, maskUsername(getArguments().getString(USERNAME))))
                                .setDescription("")
                                .setNegativeButton(getString(R.string.fragment_fingerprint_dialog_cancel_button), getActivity().getMainExecutor(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // The prompt is dismissed before the host is told, so the
                                        // host may show new UI right away.
                                        dismiss();
                                        mListener.onBiometricDialogCancel(mBiometricStatus);
                                    }
                                })
                                .build();
    }

    @Override
    public void onDestroy() {
        getActivity().setRequestedOrientation(mPreviousOrientation);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks the crypto-bound or plain authenticate overload; both run callbacks on the main
        // executor.
        if (mCryptoObject != null) {
            biometricPrompt.authenticate(mCryptoObject, getCancellationSignal(),
                    getActivity().getMainExecutor(), new BiometricPromptAuthenticationCallback());
        } else {
            biometricPrompt.authenticate(getCancellationSignal(),
                    getActivity().getMainExecutor(), new BiometricPromptAuthenticationCallback());
        }
    }

    /**
     * Keeps the first and last characters and puts four asterisks between them: "alice" becomes
     * "a****e". Names shorter than 3 characters are returned as is, and null or empty becomes "".
     */
    private String maskUsername(String username){
        if(TextUtils.isEmpty(username)) {
            return "";
        } else if (username.length() < 3) {
            return username;
        } else {
            return username.substring(0, 1) + "****" + username.substring(username.length() - 1);
        }
    }

    public class BiometricPromptAuthenticationCallback extends BiometricPrompt.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);

            // Checked because onDetach clears mListener and an error can arrive afterwards.
            if (mListener != null) {
                mListener.onBiometricError(mBiometricStatus);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);

            dismiss();
            // No null check here, unlike onAuthenticationError.
            mListener.onBiometrictAuthenticated(mBiometricStatus);
        }

        /**
         * A failed match only reaches super; the host is not told.
         */
        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
        }
    }
}
