/*
 * Reports a dialog dismissal to TransactionsDetailFragment along with the dismissed
 * DialogInterface. Action 0 calls the filter-dialog handler, and any other action calls the
 * date-dialog handler.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import android.content.DialogInterface;

public final class TransactionsDetailDismissListener implements DialogInterface.OnDismissListener {

    public final int action;
    public final TransactionsDetailFragment fragment;

    public TransactionsDetailDismissListener(TransactionsDetailFragment transactionsDetailFragment, int action) {
        this.action = action;
        this.fragment = transactionsDetailFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only 0 is tested, so listeners built with 1, 2 or a negative code all act as the
        // date-dialog variant.
        switch (this.action) {
            case 0:
                TransactionsDetailFragment.onFilterDialogDismissed(this.fragment, dialogInterface);
                return;
            default:
                TransactionsDetailFragment.onDateDialogDismissed(this.fragment, dialogInterface);
                return;
        }
    }
}
