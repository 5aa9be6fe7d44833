/*
 * Passes clicks from AccountsFragment views to one of three static handlers, chosen by the
 * construction-time action code: refresh (0), add account (1) or switch (any other value).
 */
package com.solbetor.platform.ui.dashboard.accounts;

public final class AccountsFragmentClickHandler implements android.view.View.OnClickListener {
    public final int action;
    public final AccountsFragment fragment;

    public AccountsFragmentClickHandler(AccountsFragment accountsFragment, int action) {
        this.action = action;
        this.fragment = accountsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Only 0 and 1 are matched exactly, and every other code, negatives included, runs
        // onSwitchClicked.
        switch (this.action) {
            case 0:
                AccountsFragment.onAccountsRefreshClicked(this.fragment, view);
                break;
            case 1:
                AccountsFragment.onAddAccountClicked(this.fragment, view);
                break;
            default:
                AccountsFragment.onSwitchClicked(this.fragment, view);
                break;
        }
    }
}
