/*
 * Declares the method through which Hilt's fragment component injects MoneyInFragment. It is
 * installed in FragmentComponent.
 */
package com.solbetor.platform.ui.money.moneyin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoneyInFragment_GeneratedInjector {
  void injectMoneyInFragment(MoneyInFragment moneyInFragment);
}
