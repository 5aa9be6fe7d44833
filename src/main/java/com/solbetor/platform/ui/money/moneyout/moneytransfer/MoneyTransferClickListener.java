/*
 * Routes clicks to one of four static handlers on MoneyTransferFragment, selected by the index
 * given at construction.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import android.view.View;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            MoneyTransferFragment

public final class MoneyTransferClickListener
    implements android.view.View.OnClickListener {

    public MoneyTransferClickListener(MoneyTransferFragment moneyTransferFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = moneyTransferFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
        // Cases cover 0 to 2; every other index, for example 3, calls onRefreshClick.
        default:
            MoneyTransferFragment.onRefreshClick(fragment, view);
            return;

        case 0:
            MoneyTransferFragment.onSendClick(fragment, view);
            return;

        case 1:
            MoneyTransferFragment.onBackClick(fragment, view);
            return;

        case 2:
            MoneyTransferFragment.onAddRecipientClick(fragment, view);
            break;
        }
    }

    /**
     * Fixed at construction and read each time onClick runs.
     */
    public final int caseIndex;

    public final MoneyTransferFragment fragment;
}
