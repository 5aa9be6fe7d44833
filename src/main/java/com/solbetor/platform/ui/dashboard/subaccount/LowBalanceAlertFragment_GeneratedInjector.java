/*
 * Entry point installed in Hilt's FragmentComponent, so that component implements it; calling
 * injectLowBalanceAlertFragment fills the given fragment's injected members.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LowBalanceAlertFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LowBalanceAlertFragment_GeneratedInjector {
  void injectLowBalanceAlertFragment(LowBalanceAlertFragment lowBalanceAlertFragment);
}
