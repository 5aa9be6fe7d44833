/*
 * Entry point that the fragment component is cast to, once per instance on attach, so it can
 * inject AccountBalanceFragment's fields.
 */
package com.solbetor.platform.ui.dashboard.accountbalance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBalanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBalanceFragment_GeneratedInjector {
  void injectAccountBalanceFragment(AccountBalanceFragment accountBalanceFragment);
}
