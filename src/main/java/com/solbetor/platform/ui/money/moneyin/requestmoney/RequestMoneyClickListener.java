/*
 * Forwards a view click to one of six static RequestMoneyFragment handlers, chosen by the index
 * fixed at construction, so one listener class can serve several buttons.
 */
package com.solbetor.platform.ui.money.moneyin.requestmoney;

import android.view.View;

public final class RequestMoneyClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 request, 1 back, 2 cancel, 3 help, 4 agreement; every other value,
     * negatives included, reaches the change-contact handler.
     */
    public final int index;
    public final RequestMoneyFragment fragment;

    public RequestMoneyClickListener(RequestMoneyFragment requestMoneyFragment, int index) {
        this.index = index;
        this.fragment = requestMoneyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment and the clicked view pass through unchanged, and each case returns, so
        // exactly one handler runs per click.
        switch (this.index) {
            case 0:
                RequestMoneyFragment.onRequestClicked(this.fragment, view);
                return;
            case 1:
                RequestMoneyFragment.onBackClicked(this.fragment, view);
                return;
            case 2:
                RequestMoneyFragment.onCancelClicked(this.fragment, view);
                return;
            case 3:
                RequestMoneyFragment.onHelpClicked(this.fragment, view);
                return;
            case 4:
                RequestMoneyFragment.onAgreementClicked(this.fragment, view);
                return;
            default:
                RequestMoneyFragment.onChangeContactClicked(this.fragment, view);
                return;
        }
    }
}
