/*
 * Kotlin one-argument function that passes its value to one of three static handlers on
 * ProfileChangeAddressFragment, chosen by the action code fixed at construction, and returns that
 * handler's result.
 */
package com.solbetor.platform.ui.profile.address;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class ProfileChangeAddressCallback implements Function1 {
    public final int action;
    public final ProfileChangeAddressFragment fragment;

    public ProfileChangeAddressCallback(ProfileChangeAddressFragment profileChangeAddressFragment, int action) {
        this.action = action;
        this.fragment = profileChangeAddressFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Dispatches to the fragment handler selected by action.
        switch (this.action) {
            // Each branch casts the value to the type its handler expects; a value of another type
            // throws ClassCastException, so each instance must only receive values matching its
            // action.
            case 0:
                return ProfileChangeAddressFragment.onTextReceived(this.fragment, (String) value);
            case 1:
                return ProfileChangeAddressFragment.onReportReceived(this.fragment, (Report) value);
            // Every code other than 0 and 1 treats the value as an ERROR_TYPE.
            default:
                return ProfileChangeAddressFragment.onErrorReceived(this.fragment, (ERROR_TYPE) value);
        }
    }
}
