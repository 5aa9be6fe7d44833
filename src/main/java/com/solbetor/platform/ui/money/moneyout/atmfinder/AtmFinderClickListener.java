/*
 * Sends clicks from the ATM finder screen to either the search handler or the back handler of the
 * bound fragment.
 */
package com.solbetor.platform.ui.money.moneyout.atmfinder;

import android.view.View;

public final class AtmFinderClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AtmFinderFragment fragment;

    public AtmFinderClickListener(AtmFinderFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 searches. Any other value, for example 1 or 99, behaves as back.
        switch (caseIndex) {
            case 0:
                AtmFinderFragment.onSearchClicked(fragment, view);
                break;
            default:
                AtmFinderFragment.onBackClicked(fragment, view);
                break;
        }
    }
}
