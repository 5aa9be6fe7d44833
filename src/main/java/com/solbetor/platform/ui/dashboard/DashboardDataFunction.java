/*
 * Adapts a one-argument Kotlin function to one of two static DashboardFragment handlers, each of
 * which receives the account balance, earned cash rewards and home quick links fragments together
 * with the emitted value.
 */
package com.solbetor.platform.ui.dashboard;

import com.solbetor.platform.ui.dashboard.accountbalance.AccountBalanceFragment;
import com.solbetor.platform.ui.dashboard.earnedcashrewards.EarnedCashRewardsFragment;
import com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DashboardDataFunction implements Function1 {

	/**
	 * The caller never passes this value: the first constructor sets it to 0 and the second sets
	 * it to 1.
	 */
	public final int action;
	public final AccountBalanceFragment accountBalanceFragment;
	public final EarnedCashRewardsFragment earnedCashRewardsFragment;
	public final HomeQuickLinksFragment homeQuickLinksFragment;

	public DashboardDataFunction(AccountBalanceFragment accountBalanceFragment, EarnedCashRewardsFragment earnedCashRewardsFragment, HomeQuickLinksFragment homeQuickLinksFragment) {
		this.action = 0;
		this.accountBalanceFragment = accountBalanceFragment;
		this.earnedCashRewardsFragment = earnedCashRewardsFragment;
		this.homeQuickLinksFragment = homeQuickLinksFragment;
	}

	/**
	 * This constructor takes the same three fragments with the last two swapped, and Java chooses
	 * between the constructors by argument types. Passing the quick links fragment second
	 * therefore selects the state-changed handler instead of the items-loaded one.
	 */
	public DashboardDataFunction(AccountBalanceFragment accountBalanceFragment, HomeQuickLinksFragment homeQuickLinksFragment, EarnedCashRewardsFragment earnedCashRewardsFragment) {
		this.action = 1;
		this.accountBalanceFragment = accountBalanceFragment;
		this.homeQuickLinksFragment = homeQuickLinksFragment;
		this.earnedCashRewardsFragment = earnedCashRewardsFragment;
	}


	@Override
	public Object invoke(Object value) {
		// Action 0 casts the value to List and action 1 casts it to Boolean, so a value of the
		// other type throws ClassCastException here.
		switch (action) {
			case 0:
				return DashboardFragment.onDashboardItemsLoaded(this.accountBalanceFragment, earnedCashRewardsFragment, homeQuickLinksFragment, (List) value);
			default:
				return DashboardFragment.onDashboardStateChanged(this.accountBalanceFragment, homeQuickLinksFragment, earnedCashRewardsFragment, (Boolean) value);
		}
	}
}
