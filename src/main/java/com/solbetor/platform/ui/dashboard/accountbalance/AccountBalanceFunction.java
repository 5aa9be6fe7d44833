/*
 * Wraps an AccountBalanceFragment as a one-argument Kotlin function that receives either a loading
 * flag or a list of balances.
 */
package com.solbetor.platform.ui.dashboard.accountbalance;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AccountBalanceFunction implements Function1 {

	public final int action;
	public final AccountBalanceFragment fragment;

	public AccountBalanceFunction(AccountBalanceFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object value) {
		// Action 0 casts the value to Boolean and any other code casts it to List, so a value of
		// the wrong type throws ClassCastException.
		switch(action) {
			case 0:
				return AccountBalanceFragment.onLoadingChanged(fragment, (Boolean) value);
			default:
				return AccountBalanceFragment.onBalancesReceived(fragment, (List) value);
		}
	}


}
