/*
 * Adapts static fragment callbacks to a Kotlin one-argument function so they can be passed
 * wherever a Function1 is expected. The stored index picks the callback, and the untyped argument
 * is cast to what that callback takes.
 */
package com.solbetor.platform.ui.profile.phonenumber;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

// Forwards a result to the fragment handler selected by index.
public final class PhoneNumberResultHandler
        implements Function1 {
    public final int index;
    public final PhoneNumberFragment fragment;

    public PhoneNumberResultHandler(final PhoneNumberFragment phoneNumberFragment, final int index) {
        this.index = index;
        this.fragment = phoneNumberFragment;
    }

    @Override
    public final Object invoke(final Object value) {
        // A value of the wrong type for the chosen index fails with ClassCastException. Indexes 0
        // and 1 expect a Report, and every other index expects an ERROR_TYPE.
        switch (this.index) {
            case 0: {
                return PhoneNumberFragment.onUpdatePhoneReport(this.fragment, (Report) value);
            }
            case 1: {
                return PhoneNumberFragment.onSendCodeReport(this.fragment, (Report) value);
            }
            default: {
                return PhoneNumberFragment.onErrorType(this.fragment, (ERROR_TYPE) value);
            }
        }
    }
}
