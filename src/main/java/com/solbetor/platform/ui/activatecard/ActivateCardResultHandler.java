/*
 * Function1 adapter that routes values observed by ActivateCardFragment to one of three handlers.
 * Kind 0 expects an ERROR_TYPE for onError, kind 1 expects a Report for onReport, and any other
 * kind expects a Boolean for onLoading. The handler's result is returned.
 */
package com.solbetor.platform.ui.activatecard;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class ActivateCardResultHandler implements Function1 {
    public final int kind;
    public final ActivateCardFragment fragment;

    public ActivateCardResultHandler(ActivateCardFragment activateCardFragment, int kind) {
        this.kind = kind;
        this.fragment = activateCardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ActivateCardFragment.onError(this.fragment, (ERROR_TYPE) value);
            case 1:
                return ActivateCardFragment.onReport(this.fragment, (Report) value);
            default:
                // The Boolean stays boxed here, so a null value is passed through rather than
                // failing on unboxing.
                return ActivateCardFragment.onLoading(this.fragment, (Boolean) value);
        }
    }
}
