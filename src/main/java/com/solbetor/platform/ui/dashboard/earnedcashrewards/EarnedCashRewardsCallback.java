package com.solbetor.platform.ui.dashboard.earnedcashrewards;

import com.solbetor.platform.models.network.response.Account;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Lambda callback
public final class EarnedCashRewardsCallback implements Function1 {
    /**
     * Picks the fragment handler. 0 is loading, 1 is error and 2 is the accounts list; any other
     * value, even one out of range, means account selection.
     */
    public final int caseIndex;
    public final EarnedCashRewardsFragment fragment;

    public EarnedCashRewardsCallback(EarnedCashRewardsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast to the type the chosen handler takes. If the types do not match, a
        // ClassCastException is thrown.
        switch (caseIndex) {
            case 0: return EarnedCashRewardsFragment.onLoadingChanged(fragment, (Boolean) value);
            case 1: return EarnedCashRewardsFragment.onErrorChanged(fragment, (Boolean) value);
            case 2: return EarnedCashRewardsFragment.onAccountsLoaded(fragment, (List) value);
            default: return EarnedCashRewardsFragment.onAccountSelected(fragment, (Account) value);
        }
    }
}
