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
        // Indexes 0 to 4 map to the first through fifth handlers; any other value, including
        // negatives, falls to the sixth, so no index throws here.
        switch (this.index) {
            case 0:
                RequestMoneyFragment.onFirstViewClicked(this.fragment, view);
                return;
            case 1:
                RequestMoneyFragment.onSecondViewClicked(this.fragment, view);
                return;
            case 2:
                RequestMoneyFragment.onThirdViewClicked(this.fragment, view);
                return;
            case 3:
                RequestMoneyFragment.onFourthViewClicked(this.fragment, view);
                return;
            case 4:
                RequestMoneyFragment.onFifthViewClicked(this.fragment, view);
                return;
            default:
                RequestMoneyFragment.onSixthViewClicked(this.fragment, view);
                return;
        }
    }
}
