/*
 * Declares the method through which Hilt's fragment component injects MoneyHelpFragment. It is
 * installed in FragmentComponent.
 */
package com.solbetor.platform.ui.money.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyHelpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoneyHelpFragment_GeneratedInjector {
  void injectMoneyHelpFragment(MoneyHelpFragment moneyHelpFragment);
}
