/*
 * Entry point installed in the fragment component. Its single method lets the component fill
 * HomeQuickLinksFragment's injected fields, once the Hilt base class has cast its component to
 * this type.
 */
package com.solbetor.platform.ui.dashboard.homequicklinks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeQuickLinksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeQuickLinksFragment_GeneratedInjector {
  void injectHomeQuickLinksFragment(HomeQuickLinksFragment homeQuickLinksFragment);
}
