package com.solbetor.platform.ui.money.moneyin.requestmoney;

import android.view.View;

/**
 * One listener class serves several views; index selects which fragment handler runs.
 */
public final class RequestMoneyClickListener implements View.OnClickListener {
    public final int index;
    public final RequestMoneyFragment fragment;

    public RequestMoneyClickListener(RequestMoneyFragment requestMoneyFragment, int index) {
        this.index = index;
        this.fragment = requestMoneyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RequestMoneyFragment requestMoneyFragment = this.fragment;
        // Indexes 0 to 4 map to the first through fifth handlers; any other value, including
        // negatives, falls to the sixth, so no index throws here.
        switch (i) {
            case 0:
                RequestMoneyFragment.onFirstViewClicked(requestMoneyFragment, view);
                return;
            case 1:
                RequestMoneyFragment.onSecondViewClicked(requestMoneyFragment, view);
                return;
            case 2:
                RequestMoneyFragment.onThirdViewClicked(requestMoneyFragment, view);
                return;
            case 3:
                RequestMoneyFragment.onFourthViewClicked(requestMoneyFragment, view);
                return;
            case 4:
                RequestMoneyFragment.onFifthViewClicked(requestMoneyFragment, view);
                return;
            default:
                RequestMoneyFragment.onSixthViewClicked(requestMoneyFragment, view);
                return;
        }
    }
}
