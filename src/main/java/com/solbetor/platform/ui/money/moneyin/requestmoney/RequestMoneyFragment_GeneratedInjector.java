/*
 * Declares, in the fragment component, the single method that injects a RequestMoneyFragment;
 * Hilt_RequestMoneyFragment casts its component to this type and calls it from inject.
 */
package com.solbetor.platform.ui.money.moneyin.requestmoney;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestMoneyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestMoneyFragment_GeneratedInjector {
  void injectRequestMoneyFragment(RequestMoneyFragment requestMoneyFragment);
}
