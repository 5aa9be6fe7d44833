/*
 * Entry point in the fragment component through which Hilt_MoneyOutFragment.inject fills
 * MoneyOutFragment's injected fields, once per fragment instance.
 */
package com.solbetor.platform.ui.money.moneyout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyOutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoneyOutFragment_GeneratedInjector {
  void injectMoneyOutFragment(MoneyOutFragment moneyOutFragment);
}
