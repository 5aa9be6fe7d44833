/*
 * Adapts a Kotlin Function1 callback to six static result handlers on
 * TransactionRecordDetailFragment, casting the untyped argument to the type each handler expects.
 * The action code picked at construction decides both the handler and the cast, so an instance
 * must only receive values of the matching type.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.network.response.SearchTransactionsResponse;
import com.solbetor.platform.remote.Report;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 type, so invoke takes and returns Object and type checks happen
 * only in the casts below.
 */
public final class TransactionRecordDetailCallback implements Function1 {

    public final int action;
    public final TransactionRecordDetailFragment fragment;

    public TransactionRecordDetailCallback(TransactionRecordDetailFragment transactionRecordDetailFragment, int action) {
        this.action = action;
        this.fragment = transactionRecordDetailFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A mismatched value, for example a String sent to an instance with action 2, fails with
        // ClassCastException at the Boolean cast. All codes above 4 go to onActionTypeSelected.
        switch (this.action) {
            case 0:
                return TransactionRecordDetailFragment.onListResult(this.fragment, (List) value);
            case 1:
                return TransactionRecordDetailFragment.onReportResult(this.fragment, (Report) value);
            case 2:
                return TransactionRecordDetailFragment.onLoadingChanged(this.fragment, (Boolean) value);
            case 3:
                return TransactionRecordDetailFragment.onSuccessChanged(this.fragment, (Boolean) value);
            case 4:
                return TransactionRecordDetailFragment.onErrorType(this.fragment, (ERROR_TYPE) value);
            default:
                return TransactionRecordDetailFragment.onActionTypeSelected(this.fragment, (SearchTransactionsResponse.ActionType) value);
        }
    }
}
