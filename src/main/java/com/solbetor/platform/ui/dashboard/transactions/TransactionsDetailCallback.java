/*
 * Turns Kotlin Function1 callbacks into calls on TransactionsDetailFragment's static handlers for
 * search text, loaded, appended and filtered transaction pages, loading state, and the account.
 * The action code fixed at construction chooses both the handler and the cast applied to the
 * value, so each instance must be fed values of one matching type.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import com.solbetor.platform.models.network.response.Account;
import com.solbetor.platform.models.network.response.SearchTransactionsResponse;

import kotlin.jvm.functions.Function1;

public final class TransactionsDetailCallback implements Function1 {

    public final int action;
    public final TransactionsDetailFragment fragment;

    public TransactionsDetailCallback(TransactionsDetailFragment transactionsDetailFragment, int action) {
        this.action = action;
        this.fragment = transactionsDetailFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Codes 1 to 3 all cast to SearchTransactionsResponse and differ only in the handler, so
        // swapping them passes the cast but calls the wrong handler. Codes from 5 up go to
        // onAccountLoaded.
        switch (this.action) {
            case 0:
                return TransactionsDetailFragment.onSearchQueryChanged(this.fragment, (String) value);
            case 1:
                return TransactionsDetailFragment.onTransactionsLoaded(this.fragment, (SearchTransactionsResponse) value);
            case 2:
                return TransactionsDetailFragment.onMoreTransactionsLoaded(this.fragment, (SearchTransactionsResponse) value);
            case 3:
                return TransactionsDetailFragment.onFilteredTransactionsLoaded(this.fragment, (SearchTransactionsResponse) value);
            case 4:
                return TransactionsDetailFragment.onLoadingChanged(this.fragment, (Boolean) value);
            default:
                return TransactionsDetailFragment.onAccountLoaded(this.fragment, (Account) value);
        }
    }
}
