/*
 * Routes a view click to one of four static TransferInFragment handlers, selected by the index
 * fixed at construction, so one class can serve several buttons.
 */
package com.solbetor.platform.ui.money.moneyin.transferin;

import android.view.View;

public final class TransferInClickListener implements View.OnClickListener {
    /**
     * 0 goes to from-account, 1 to transfer, 2 to back; every other value, negatives included,
     * reaches the balance handler.
     */
    public final int index;
    public final TransferInFragment fragment;

    public TransferInClickListener(TransferInFragment transferInFragment, int index) {
        this.index = index;
        this.fragment = transferInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                TransferInFragment.onFromAccountClicked(this.fragment, view);
                return;
            case 1:
                TransferInFragment.onTransferClicked(this.fragment, view);
                return;
            case 2:
                TransferInFragment.onBackClicked(this.fragment, view);
                return;
            default:
                TransferInFragment.onBalanceClicked(this.fragment, view);
                return;
        }
    }
}
