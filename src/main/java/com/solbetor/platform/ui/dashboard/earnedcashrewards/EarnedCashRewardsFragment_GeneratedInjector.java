/*
 * Entry point in the fragment component; the earned cash rewards fragment's base class casts its
 * component to this type and calls the method to fill the fragment's injected members.
 */
package com.solbetor.platform.ui.dashboard.earnedcashrewards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarnedCashRewardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EarnedCashRewardsFragment_GeneratedInjector {
  void injectEarnedCashRewardsFragment(EarnedCashRewardsFragment earnedCashRewardsFragment);
}
