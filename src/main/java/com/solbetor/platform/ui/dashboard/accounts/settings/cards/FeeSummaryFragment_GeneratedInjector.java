/*
 * The fragment component implements this interface; Hilt_FeeSummaryFragment casts its component to
 * it and calls injectFeeSummaryFragment on first attach.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeeSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeeSummaryFragment_GeneratedInjector {
  void injectFeeSummaryFragment(FeeSummaryFragment feeSummaryFragment);
}
