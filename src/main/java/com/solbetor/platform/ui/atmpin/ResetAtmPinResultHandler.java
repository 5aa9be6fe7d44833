/*
 * Function1 adapter that routes observed values to ResetAtmPinFragment. Kind 0 takes a Boolean for
 * onLoading, kind 1 takes a Report for onReport, and any other kind takes an ERROR_TYPE for
 * onError. Whatever the handler returns is passed back.
 */
package com.solbetor.platform.ui.atmpin;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class ResetAtmPinResultHandler implements Function1 {
    public final int kind;
    public final ResetAtmPinFragment fragment;

    public ResetAtmPinResultHandler(ResetAtmPinFragment resetAtmPinFragment, int kind) {
        this.kind = kind;
        this.fragment = resetAtmPinFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Unboxing happens here, so a null loading value throws NullPointerException.
                return ResetAtmPinFragment.onLoading(this.fragment, ((Boolean) value).booleanValue());
            case 1:
                return ResetAtmPinFragment.onReport(this.fragment, (Report) value);
            default:
                return ResetAtmPinFragment.onError(this.fragment, (ERROR_TYPE) value);
        }
    }
}
