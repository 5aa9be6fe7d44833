/*
 * Hilt entry point in the fragment component; its single method injects the fields of a
 * SubAccountListFragment instance.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubAccountListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubAccountListFragment_GeneratedInjector {
  void injectSubAccountListFragment(SubAccountListFragment subAccountListFragment);
}
