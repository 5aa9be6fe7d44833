/*
 * Adapts a MoneyInFragment to a one-argument Kotlin function, so one class can stand in for nine
 * different observers. The which value fixed at construction picks the static fragment handler
 * that each invoke calls. Before the call, value is cast to that handler's type.
 */
package com.solbetor.platform.ui.money.moneyin;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.network.Merchants;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

// One class serves several fragment callbacks; "which" selects the target.
public final class MoneyInFragmentCallback implements Function1 {
    public final int which;
    public final MoneyInFragment fragment;

    public MoneyInFragmentCallback(MoneyInFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Cases 0 to 5 take a Boolean, case 6 a Report and case 7 an ERROR_TYPE. Any other which,
        // such as 8 or -1, falls through to the Merchants handler. A value of the wrong type
        // throws ClassCastException.
        switch (which) {
            case 0:
                return MoneyInFragment.onRequestMoneyFirstAccessChanged(fragment, (Boolean) value);
            case 1:
                return MoneyInFragment.onLoadingChanged(fragment, (Boolean) value);
            case 2:
                return MoneyInFragment.onProgressChanged(fragment, (Boolean) value);
            case 3:
                return MoneyInFragment.onVisibleChanged(fragment, (Boolean) value);
            case 4:
                return MoneyInFragment.onEnabledChanged(fragment, (Boolean) value);
            case 5:
                return MoneyInFragment.onCompletedChanged(fragment, (Boolean) value);
            case 6:
                return MoneyInFragment.handleReport(fragment, (Report) value);
            case 7:
                return MoneyInFragment.handleError(fragment, (ERROR_TYPE) value);
            default:
                return MoneyInFragment.handleMerchants(fragment, (Merchants) value);
        }
    }
}
