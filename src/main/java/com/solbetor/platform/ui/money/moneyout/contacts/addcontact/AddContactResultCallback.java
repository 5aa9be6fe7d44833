/*
 * Adapts a Kotlin one-argument function to three static handlers on SendMoneyAddContactFragment,
 * picked by a construction-time index; the value is cast to the type the chosen handler expects
 * and that handler's return value becomes the function result.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.addcontact;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.contacts.addcontact:
//            SendMoneyAddContactFragment

public final class AddContactResultCallback
    implements Function1 {

    public AddContactResultCallback(SendMoneyAddContactFragment sendMoneyAddContactFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = sendMoneyAddContactFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
        // Indexes other than 0 and 1 treat the value as an ERROR_TYPE; a value of another type
        // fails the cast with ClassCastException.
        default:
            return SendMoneyAddContactFragment.onErrorReceived(fragment, (ERROR_TYPE) value);

        case 0:
            return SendMoneyAddContactFragment.onLoadingChanged(fragment, (Boolean) value);

        case 1:
            return SendMoneyAddContactFragment.onReportReceived(fragment, (Report) value);
        }
    }

    public final int caseIndex;

    public final SendMoneyAddContactFragment fragment;
}
