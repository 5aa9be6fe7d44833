/*
 * Routes a transaction click, together with the session manager and item view model captured at
 * construction, to a static handler. Selector 0 sends it to the transaction detail list view
 * holder, and any other selector to the transaction list view holder. All four fields are final,
 * so the same object references are passed on every click of the view this listener is attached
 * to.
 */
package com.solbetor.platform.adapters;

import android.view.View;

import com.solbetor.platform.models.network.response.SearchTransactionsResponse;
import com.solbetor.platform.ui.ItemViewModel;
import com.solbetor.platform.util.SessionManager;

public final class TransactionRowClickListener implements View.OnClickListener {

    public final int selector;
    public final SearchTransactionsResponse.Transaction transaction;
    public final SessionManager manager;
    public final ItemViewModel viewModel;

    public TransactionRowClickListener(SearchTransactionsResponse.Transaction transaction, SessionManager manager, ItemViewModel viewModel, int selector) {
        this.selector = selector;
        this.transaction = transaction;
        this.manager = manager;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                TransactionDetailListAdapter.ViewHolder.onTransactionClick(transaction, manager, viewModel, v);
                break;
            default:
                TransactionListAdapter.ViewHolder.onTransactionClick(transaction, manager, viewModel, v);
                break;
        }
    }
}
