/*
 * A stateless click listener that hands every clicked view to
 * AccountsDetailFragment.onAccountsDetailClick without holding any fragment reference.
 */
package com.solbetor.platform.ui.dashboard.accounts;

public final class AccountsDetailSimpleClickListener implements android.view.View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        AccountsDetailFragment.onAccountsDetailClick(view);
    }
}
