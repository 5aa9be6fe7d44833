/*
 * Wraps static AccountsDetailFragment handlers as a single Kotlin Function1. The action code fixed
 * at construction chooses which handler runs and so what type the argument must have, and the
 * handler's result is returned as is.
 */
package com.solbetor.platform.ui.dashboard.accounts;

public final class AccountsDetailCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final AccountsDetailFragment fragment;

    public AccountsDetailCallback(AccountsDetailFragment accountsDetailFragment, int action) {
        this.action = action;
        this.fragment = accountsDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Each branch casts value to its handler's type, so a mismatched code and argument throws
        // ClassCastException. Case 3 also throws NullPointerException on a null Boolean when
        // unboxing.
        switch (this.action) {
            case 0:
                return AccountsDetailFragment.mapAccount(this.fragment, (com.solbetor.platform.models.network.response.Account) value);
            case 1:
                return AccountsDetailFragment.mapAccountList(this.fragment, (java.util.List) value);
            case 2:
                return AccountsDetailFragment.handleStringResult(this.fragment, (String) value);
            case 3:
                return AccountsDetailFragment.handleBooleanResult(this.fragment, ((Boolean) value).booleanValue());
            case 4:
                return AccountsDetailFragment.handleReport(this.fragment, (com.solbetor.platform.remote.Report) value);
            default:
                return AccountsDetailFragment.handleErrorType(this.fragment, (com.solbetor.platform.models.ERROR_TYPE) value);
        }
    }
}
