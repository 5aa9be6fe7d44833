/*
 * Routes a click on one account's view to a static AccountsFragment handler, passing the fragment,
 * the captured account and the clicked view. The action code fixed at construction picks show (0),
 * delete (1) or edit (any other value).
 */
package com.solbetor.platform.ui.dashboard.accounts;

public final class AccountItemClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final com.solbetor.platform.models.network.response.Account account;
    public final AccountsFragment fragment;

    public AccountItemClickListener(AccountsFragment accountsFragment, com.solbetor.platform.models.network.response.Account account, int action) {
        this.action = action;
        this.fragment = accountsFragment;
        this.account = account;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Any code other than 0 or 1, negative ones included, reaches the edit branch.
        switch (this.action) {
            case 0:
                AccountsFragment.onShowAccount(this.fragment, this.account, view);
                break;
            case 1:
                AccountsFragment.onDeleteAccount(this.fragment, this.account, view);
                break;
            default:
                AccountsFragment.onEditAccount(this.fragment, this.account, view);
                break;
        }
    }
}
