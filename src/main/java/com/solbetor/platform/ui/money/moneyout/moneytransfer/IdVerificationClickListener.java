/*
 * Routes clicks to one of four static handlers on MoneyTransferIdVerificationFragment, chosen by
 * an index fixed at construction.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import android.view.View;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            MoneyTransferIdVerificationFragment

public final class IdVerificationClickListener
    implements android.view.View.OnClickListener {

    public IdVerificationClickListener(MoneyTransferIdVerificationFragment moneyTransferIdVerificationFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = moneyTransferIdVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
        // Cases cover 0 to 2; index 3 or any other unlisted value calls onBackClick.
        default:
            MoneyTransferIdVerificationFragment.onBackClick(fragment, view);
            return;

        case 0:
            MoneyTransferIdVerificationFragment.onVerifyClick(fragment, view);
            return;

        case 1:
            MoneyTransferIdVerificationFragment.onCancelClick(fragment, view);
            return;

        case 2:
            MoneyTransferIdVerificationFragment.onErrorLineClick(fragment, view);
            break;
        }
    }

    /**
     * Final and set only in the constructor, so the chosen handler never changes for an instance.
     */
    public final int caseIndex;

    public final MoneyTransferIdVerificationFragment fragment;
}
