/*
 * Adapts TransferInFragment's static result handlers to Kotlin's one-argument function type so
 * they can be passed as callbacks. Each instance is bound to one fragment and one handler.
 */
package com.solbetor.platform.ui.money.moneyin.transferin;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.network.response.Account;
import com.solbetor.platform.remote.Report;
import com.solbetor.platform.remote.Trackable;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin callback shared by several result streams; index decides both the handler and the type
 * the value is cast to.
 */
public final class TransferInResultFunction implements Function1 {
    public final int index;
    public final TransferInFragment fragment;

    public TransferInResultFunction(TransferInFragment transferInFragment, int index) {
        this.index = index;
        this.fragment = transferInFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Index 0 expects a Trackable, 1 and 3 a Report, 2 an ERROR_TYPE, 4 an Account, and any
        // other index a raw List. A mismatched non-null value throws ClassCastException before the
        // handler runs.
        switch (this.index) {
            case 0:
                // Whatever the handler returns is passed back as the function's result.
                return TransferInFragment.onTrackableResult(this.fragment, (Trackable) value);
            case 1:
                return TransferInFragment.onStatusResult(this.fragment, (Report) value);
            case 2:
                return TransferInFragment.onErrorTypeResult(this.fragment, (ERROR_TYPE) value);
            case 3:
                return TransferInFragment.onAmountStatusResult(this.fragment, (Report) value);
            case 4:
                return TransferInFragment.onAccountResult(this.fragment, (Account) value);
            default:
                return TransferInFragment.onListResult(this.fragment, (List) value);
        }
    }
}
