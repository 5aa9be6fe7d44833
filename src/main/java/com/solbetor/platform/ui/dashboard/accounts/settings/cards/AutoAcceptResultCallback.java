/*
 * Passes one callback value to one of three AutoAcceptFragment handlers, chosen by the action code
 * fixed at construction. It casts the untyped argument to the type that handler expects and
 * returns the handler's result unchanged.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class AutoAcceptResultCallback implements Function1 {
    public final int action;
    public final AutoAcceptFragment fragment;

    public AutoAcceptResultCallback(AutoAcceptFragment autoAcceptFragment, int action) {
        this.action = action;
        this.fragment = autoAcceptFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.action) {
            case 0:
                // A null value here fails with NullPointerException when it is unboxed. In the
                // other branches, a value of the wrong type throws ClassCastException. Every code
                // other than 0 or 1 is treated as an error.
                return AutoAcceptFragment.onStateChanged(this.fragment, ((Boolean) value).booleanValue());
            case 1:
                return AutoAcceptFragment.onReport(this.fragment, (Report) value);
            default:
                return AutoAcceptFragment.onError(this.fragment, (ERROR_TYPE) value);
        }
    }
}
