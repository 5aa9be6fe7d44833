/*
 * Wraps the fragment's two report callbacks as a Kotlin Function1. The stored index picks the
 * verify or the resend callback, and that callback's result is returned to the caller.
 */
package com.solbetor.platform.ui.profile.phonenumber;

import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

// Forwards a result to the fragment handler selected by index.
public final class VerifyPhoneNumberResultHandler
        implements Function1 {
    public final int index;
    public final VerifyPhoneNumberFragment fragment;

    public VerifyPhoneNumberResultHandler(final VerifyPhoneNumberFragment verifyPhoneNumberFragment, final int index) {
        this.index = index;
        this.fragment = verifyPhoneNumberFragment;
    }

    @Override
    public final Object invoke(final Object value) {
        // Both branches cast to Report, so a non-Report argument throws ClassCastException
        // whatever the index.
        switch (this.index) {
            case 0: {
                return VerifyPhoneNumberFragment.onVerifyReport(this.fragment, (Report) value);
            }
            default: {
                return VerifyPhoneNumberFragment.onResendReport(this.fragment, (Report) value);
            }
        }
    }
}
