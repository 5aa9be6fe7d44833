/*
 * Sends a click on a transaction row to one of two static handlers, each given the stored
 * transaction and the view. Selector 0 goes to the recent transactions view holder, and any other
 * value goes to the transaction list view holder.
 */
package com.solbetor.platform.adapters;

import android.view.View;

import com.solbetor.platform.models.network.response.SearchTransactionsResponse;

public final class TransactionActionClickListener implements View.OnClickListener {

    public final int selector;
    public final SearchTransactionsResponse.Transaction transaction;

    public TransactionActionClickListener(SearchTransactionsResponse.Transaction transaction, int selector) {
        this.selector = selector;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                RecentTransactionsAdapter.RecentTransactionsViewHolder.onTransactionClick(transaction, v);
                break;
            default:
                TransactionListAdapter.ViewHolder.onRowClick(transaction, v);
                break;
        }
    }
}
