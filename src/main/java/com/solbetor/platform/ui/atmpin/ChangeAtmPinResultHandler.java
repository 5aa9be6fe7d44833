/*
 * Function1 adapter that routes observed values to ChangeAtmPinFragment. Kind 0 takes a Boolean
 * for onLoading, kind 1 takes a Report for onReport, and any other kind takes an ERROR_TYPE for
 * onError. The handler's return value is passed back.
 */
package com.solbetor.platform.ui.atmpin;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class ChangeAtmPinResultHandler implements Function1 {
    public final int kind;
    public final ChangeAtmPinFragment fragment;

    public ChangeAtmPinResultHandler(ChangeAtmPinFragment changeAtmPinFragment, int kind) {
        this.kind = kind;
        this.fragment = changeAtmPinFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed here, so a null loading value throws
                // NullPointerException.
                return ChangeAtmPinFragment.onLoading(this.fragment, ((Boolean) value).booleanValue());
            case 1:
                return ChangeAtmPinFragment.onReport(this.fragment, (Report) value);
            default:
                return ChangeAtmPinFragment.onError(this.fragment, (ERROR_TYPE) value);
        }
    }
}
