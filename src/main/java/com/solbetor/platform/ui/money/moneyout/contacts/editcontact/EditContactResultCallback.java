/*
 * Adapts a Kotlin one-argument function to three static handlers on SendMoneyEditContactFragment,
 * selected by the index given at construction, casting the value for the chosen handler and
 * returning that handler's result.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.editcontact;

import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.contacts.editcontact:
//            SendMoneyEditContactFragment

public final class EditContactResultCallback
    implements Function1 {

    public EditContactResultCallback(SendMoneyEditContactFragment sendMoneyEditContactFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = sendMoneyEditContactFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
        default:
            return SendMoneyEditContactFragment.onReportReceived(fragment, (Report) value);

        // Cases 0 and 1 both cast to Boolean but reach different handlers, so swapping the index
        // swaps loading and deletion handling.
        case 0:
            return SendMoneyEditContactFragment.onLoadingChanged(fragment, (Boolean) value);

        case 1:
            return SendMoneyEditContactFragment.onContactDeleted(fragment, (Boolean) value);
        }
    }

    public final int caseIndex;

    public final SendMoneyEditContactFragment fragment;
}
