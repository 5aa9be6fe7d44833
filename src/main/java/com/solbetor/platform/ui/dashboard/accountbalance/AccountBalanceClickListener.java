/*
 * Forwards clicks on account balance views to one of three static AccountBalanceFragment handlers,
 * chosen by an action code fixed at construction.
 */
package com.solbetor.platform.ui.dashboard.accountbalance;

import android.view.View;

public final class AccountBalanceClickListener implements View.OnClickListener {
	public final int action;
	public final AccountBalanceFragment fragment;

	public AccountBalanceClickListener(AccountBalanceFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Code 0 calls the balance handler and 1 calls the details handler, and any other code
		// calls the info handler.
		switch (action) {
			case 0:
				AccountBalanceFragment.onBalanceClick(fragment, view);
				break;
			case 1:
				AccountBalanceFragment.onDetailsClick(fragment, view);
				break;
			default:
				AccountBalanceFragment.onInfoClick(fragment, view);
				break;
		}
	}
}
