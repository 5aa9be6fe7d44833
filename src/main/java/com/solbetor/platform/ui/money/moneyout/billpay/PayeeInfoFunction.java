/*
 * Routes results for the payee info fragment through a Kotlin one-argument function. Index 0 takes
 * a PayeeDetail, 1 a Report and 2 an ERROR_TYPE, and any other index takes a Report for the delete
 * result. The handler's return value becomes the function's result.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.network.response.PayeeDetail;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class PayeeInfoFunction implements Function1 {
    public final int caseIndex;
    public final PayeeInfoFragment fragment;

    public PayeeInfoFunction(PayeeInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts before calling its handler, so a value of the wrong type for the bound
        // index fails with ClassCastException, while null passes through to the handler.
        switch (caseIndex) {
            case 0:
                return PayeeInfoFragment.onPayeeDetailResult(fragment, (PayeeDetail) value);
            case 1:
                return PayeeInfoFragment.onReportResult(fragment, (Report) value);
            case 2:
                return PayeeInfoFragment.onErrorTypeResult(fragment, (ERROR_TYPE) value);
            default:
                return PayeeInfoFragment.onDeleteReportResult(fragment, (Report) value);
        }
    }
}
