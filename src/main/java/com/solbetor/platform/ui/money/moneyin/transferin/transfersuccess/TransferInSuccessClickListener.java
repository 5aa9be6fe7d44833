/*
 * Routes a click on the transfer-in success screen to one of two fragment handlers, chosen by the
 * index fixed at construction. The listener holds no other state and passes the clicked view
 * through unchanged.
 */
package com.solbetor.platform.ui.money.moneyin.transferin.transfersuccess;

import android.view.View;

public final class TransferInSuccessClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TransferInSuccessFragment fragment;

    public TransferInSuccessClickListener(TransferInSuccessFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the done handler. Any other index, such as 1 or -1, falls through to the
        // make-another-transfer handler.
        switch (caseIndex) {
            case 0:
                TransferInSuccessFragment.onDoneClicked(fragment, view);
                break;
            default:
                TransferInSuccessFragment.onMakeAnotherTransferClicked(fragment, view);
                break;
        }
    }
}
