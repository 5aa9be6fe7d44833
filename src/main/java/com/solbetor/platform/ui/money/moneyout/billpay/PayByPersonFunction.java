/*
 * Lets one Kotlin function type deliver results to the PayByPerson fragment. Index 0 expects a
 * Report and any other index an ERROR_TYPE, and the chosen handler's return value is passed back
 * to the caller.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class PayByPersonFunction implements Function1 {
    public final int caseIndex;
    public final PayByPersonFragment fragment;

    public PayByPersonFunction(PayByPersonFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast is chosen by the index, not by the value's type, so a Report given to an
        // instance built with index 1 throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return PayByPersonFragment.onReportResult(fragment, (Report) value);
            default:
                return PayByPersonFragment.onErrorTypeResult(fragment, (ERROR_TYPE) value);
        }
    }
}
