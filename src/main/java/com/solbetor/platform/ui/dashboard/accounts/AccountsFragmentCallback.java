/*
 * Exposes static AccountsFragment handlers as one Kotlin Function1. The action code fixed at
 * construction selects item clicked (0), deleted (1), updated (2) or list loaded (any other
 * value), and the handler's result is returned.
 */
package com.solbetor.platform.ui.dashboard.accounts;

public final class AccountsFragmentCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final AccountsFragment fragment;

    public AccountsFragmentCallback(AccountsFragment accountsFragment, int action) {
        this.action = action;
        this.fragment = accountsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Codes 0 to 2 cast the argument to Account and the default casts it to List, so a wrong
        // type throws ClassCastException.
        switch (this.action) {
            case 0:
                return AccountsFragment.onAccountItemClicked(this.fragment, (com.solbetor.platform.models.network.response.Account) value);
            case 1:
                return AccountsFragment.onAccountDeleted(this.fragment, (com.solbetor.platform.models.network.response.Account) value);
            case 2:
                return AccountsFragment.onAccountUpdated(this.fragment, (com.solbetor.platform.models.network.response.Account) value);
            default:
                return AccountsFragment.onAccountsLoaded(this.fragment, (java.util.List) value);
        }
    }
}
