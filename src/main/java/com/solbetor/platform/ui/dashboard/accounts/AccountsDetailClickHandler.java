/*
 * Sends a view click to one of eleven static AccountsDetailFragment handlers, passing the fragment
 * and the clicked view. The action code given to the constructor selects the handler, so one
 * listener class can be attached to many views with different codes.
 */
package com.solbetor.platform.ui.dashboard.accounts;

public final class AccountsDetailClickHandler implements android.view.View.OnClickListener {
    /**
     * Selects the handler: 0 back, 1 retry, 2 close, 3 save, 4 refresh, 5 delete, 6 edit, 7 share,
     * 8 filter, 9 sort, and any other value search.
     */
    public final int action;
    public final AccountsDetailFragment fragment;

    /**
     * Both fields are final, so a listener's target and code cannot change after it is attached.
     */
    public AccountsDetailClickHandler(AccountsDetailFragment accountsDetailFragment, int action) {
        this.action = action;
        this.fragment = accountsDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Codes of 10 and up, and negative codes, all reach onSearchClicked, so a new handler
        // needs its own case placed before default.
        switch (this.action) {
            case 0:
                AccountsDetailFragment.onBackClicked(this.fragment, view);
                break;
            case 1:
                AccountsDetailFragment.onRetryClicked(this.fragment, view);
                break;
            case 2:
                AccountsDetailFragment.onCloseClicked(this.fragment, view);
                break;
            case 3:
                AccountsDetailFragment.onSaveClicked(this.fragment, view);
                break;
            case 4:
                AccountsDetailFragment.onRefreshClicked(this.fragment, view);
                break;
            case 5:
                AccountsDetailFragment.onDeleteClicked(this.fragment, view);
                break;
            case 6:
                AccountsDetailFragment.onEditClicked(this.fragment, view);
                break;
            case 7:
                AccountsDetailFragment.onShareClicked(this.fragment, view);
                break;
            case 8:
                AccountsDetailFragment.onFilterClicked(this.fragment, view);
                break;
            case 9:
                AccountsDetailFragment.onSortClicked(this.fragment, view);
                break;
            default:
                AccountsDetailFragment.onSearchClicked(this.fragment, view);
                break;
        }
    }
}
