/*
 * Adapts one Kotlin single-argument function type to four static handlers on
 * CashPickupScreenFragment, so one class can act as several observers. The id given at
 * construction fixes which handler each instance calls. The value is cast to the type that handler
 * expects, and the handler's result is returned unchanged.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

// Routes an observed value to the fragment handler selected by callbackId.
public final class CashPickupScreenCallback implements Function1 {
    public final int callbackId;
    public final CashPickupScreenFragment fragment;

    public CashPickupScreenCallback(CashPickupScreenFragment cashPickupScreenFragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = cashPickupScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Only ids 0, 1 and 2 are matched explicitly, so any other id, such as 3 or -1, falls to
        // the default branch. A value of the wrong runtime type for the chosen branch throws
        // ClassCastException at the cast.
        switch (this.callbackId) {
            case 0:
                return CashPickupScreenFragment.onReportReceived(this.fragment, (Report) value);
            case 1:
                return CashPickupScreenFragment.onErrorType(this.fragment, (ERROR_TYPE) value);
            case 2:
                return CashPickupScreenFragment.onLoadingChanged(this.fragment, (Boolean) value);
            default:
                // Both case 2 and the default cast to Boolean, so swapping their ids still
                // compiles but calls the other handler.
                return CashPickupScreenFragment.onStatusChanged(this.fragment, (Boolean) value);
        }
    }
}
