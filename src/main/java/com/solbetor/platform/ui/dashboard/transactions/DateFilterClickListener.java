/*
 * Dispatches clicks from the date filter dialog to TransactionsDetailFragment and passes the
 * dialog's binding along, so each handler can reach its views. The action code set at construction
 * selects the from-date, to-date or apply handler.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import android.view.View;

import com.solbetor.platform.databinding.DateFilterDialogViewBinding;

public final class DateFilterClickListener implements View.OnClickListener {

    public final int action;
    public final TransactionsDetailFragment fragment;
    /**
     * Held so that every handler receives the binding this listener was built with, rather than
     * one looked up at click time.
     */
    public final DateFilterDialogViewBinding binding;

    public DateFilterClickListener(TransactionsDetailFragment transactionsDetailFragment, DateFilterDialogViewBinding dateFilterDialogViewBinding, int action) {
        this.action = action;
        this.fragment = transactionsDetailFragment;
        this.binding = dateFilterDialogViewBinding;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 or 1 applies the filter, so an unexpected code triggers apply
        // rather than being ignored.
        switch (this.action) {
            case 0:
                TransactionsDetailFragment.onFromDateClick(this.fragment, this.binding, view);
                return;
            case 1:
                TransactionsDetailFragment.onToDateClick(this.fragment, this.binding, view);
                return;
            default:
                TransactionsDetailFragment.onApplyDateFilterClick(this.fragment, this.binding, view);
                return;
        }
    }
}
