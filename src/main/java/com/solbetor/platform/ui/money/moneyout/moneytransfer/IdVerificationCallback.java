/*
 * Adapts a Kotlin one-argument function to two static handlers on
 * MoneyTransferIdVerificationFragment, picked by the index set at construction, casting the value
 * and returning the handler's result.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            MoneyTransferIdVerificationFragment

public final class IdVerificationCallback
    implements Function1 {

    public IdVerificationCallback(MoneyTransferIdVerificationFragment moneyTransferIdVerificationFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = moneyTransferIdVerificationFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
        // Indexes other than 0 cast the value to Report; an ERROR_TYPE sent here would fail the
        // cast with ClassCastException.
        default:
            return MoneyTransferIdVerificationFragment.onReportReceived(fragment, (Report) value);

        case 0:
            return MoneyTransferIdVerificationFragment.onErrorTypeReceived(fragment, (ERROR_TYPE) value);
        }
    }

    public final int caseIndex;

    public final MoneyTransferIdVerificationFragment fragment;
}
