/*
 * Tells TransactionsDetailFragment that a dialog has appeared and passes the shown
 * DialogInterface. Action 0 calls the filter-dialog handler, and every other action calls the
 * date-dialog handler.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import android.content.DialogInterface;

public final class TransactionsDetailShowListener implements DialogInterface.OnShowListener {

    public final int action;
    public final TransactionsDetailFragment fragment;

    public TransactionsDetailShowListener(TransactionsDetailFragment transactionsDetailFragment, int action) {
        this.action = action;
        this.fragment = transactionsDetailFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Only code 0 is distinguished, so for example 1 and 7 both reach onDateDialogShown.
        switch (this.action) {
            case 0:
                TransactionsDetailFragment.onFilterDialogShown(this.fragment, dialogInterface);
                return;
            default:
                TransactionsDetailFragment.onDateDialogShown(this.fragment, dialogInterface);
                return;
        }
    }
}
