/*
 * Maps clicks on TransactionsDetailFragment's controls to its static filter, search, back and
 * clear-filter handlers. The action code given at construction selects the handler, so one class
 * serves each button through separate instances.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import android.view.View;

public final class TransactionsDetailClickListener implements View.OnClickListener {

    public final int action;
    public final TransactionsDetailFragment fragment;

    public TransactionsDetailClickListener(TransactionsDetailFragment transactionsDetailFragment, int action) {
        this.action = action;
        this.fragment = transactionsDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 through 2 are matched explicitly, and every other value, 3 or any other, clears
        // the filter.
        switch (this.action) {
            case 0:
                TransactionsDetailFragment.onFilterClick(this.fragment, view);
                return;
            case 1:
                TransactionsDetailFragment.onSearchClick(this.fragment, view);
                return;
            case 2:
                TransactionsDetailFragment.onBackClick(this.fragment, view);
                return;
            default:
                TransactionsDetailFragment.onClearFilterClick(this.fragment, view);
                return;
        }
    }
}
