/*
 * Forwards a Kotlin Function1 callback to one of two static handlers on TransactionsFragment. The
 * argument is cast to a List for action 0 and to a String for any other action.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TransactionsCallback implements Function1 {

    public final int action;
    public final TransactionsFragment fragment;

    public TransactionsCallback(TransactionsFragment transactionsFragment, int action) {
        this.action = action;
        this.fragment = transactionsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Every nonzero code, not just 1, takes the String branch, so a List sent to such an
        // instance throws ClassCastException.
        switch (this.action) {
            case 0:
                return TransactionsFragment.onItemsLoaded(this.fragment, (List) value);
            default:
                return TransactionsFragment.onTextResult(this.fragment, (String) value);
        }
    }
}
