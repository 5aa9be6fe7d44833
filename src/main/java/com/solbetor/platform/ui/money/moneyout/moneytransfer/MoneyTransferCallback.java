/*
 * Adapts a Kotlin one-argument function to five static handlers on MoneyTransferFragment, picked
 * by the index given at construction, casting the incoming value to each handler's parameter type
 * and returning its result.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.network.response.CashTransferEligibilityResponse;
import com.solbetor.platform.remote.Report;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            MoneyTransferFragment

public final class MoneyTransferCallback
    implements Function1 {

    public MoneyTransferCallback(MoneyTransferFragment moneyTransferFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = moneyTransferFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
        // Indexes outside 0 to 3, such as 4, cast to ERROR_TYPE and call onErrorTypeReceived.
        default:
            return MoneyTransferFragment.onErrorTypeReceived(fragment, (ERROR_TYPE) value);

        case 0:
            return MoneyTransferFragment.onEligibilityReceived(fragment, (CashTransferEligibilityResponse) value);

        // Cases 1 and 2 both cast to a raw List, so element types are not checked here and the
        // index alone decides which handler a list reaches.
        case 1:
            return MoneyTransferFragment.onIdTypesReceived(fragment, (List) value);

        case 2:
            return MoneyTransferFragment.onTransfersReceived(fragment, (List) value);

        case 3:
            return MoneyTransferFragment.onReportReceived(fragment, (Report) value);
        }
    }

    public final int caseIndex;

    public final MoneyTransferFragment fragment;
}
