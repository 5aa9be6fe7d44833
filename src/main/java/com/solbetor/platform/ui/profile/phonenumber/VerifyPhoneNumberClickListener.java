/*
 * Routes clicks from three buttons of the verification screen to static fragment handlers. An
 * index fixed when the listener is built lets one class serve back, resend-code and verify.
 */
package com.solbetor.platform.ui.profile.phonenumber;

import android.view.View;

// Forwards a click to the fragment handler selected by index.
public final class VerifyPhoneNumberClickListener
        implements View.OnClickListener {
    public final int index;
    public final VerifyPhoneNumberFragment fragment;

    public VerifyPhoneNumberClickListener(final VerifyPhoneNumberFragment verifyPhoneNumberFragment, final int index) {
        this.index = index;
        this.fragment = verifyPhoneNumberFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                VerifyPhoneNumberFragment.onBackClicked(this.fragment, view);
                break;
            }
            case 1: {
                VerifyPhoneNumberFragment.onResendCodeClicked(this.fragment, view);
                break;
            }
            // Every index other than 0 and 1, including negative ones, triggers verification.
            default: {
                VerifyPhoneNumberFragment.onVerifyClicked(this.fragment, view);
            }
        }
    }
}
