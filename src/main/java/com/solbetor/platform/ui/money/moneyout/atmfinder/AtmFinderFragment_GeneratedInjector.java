/*
 * Hilt entry point installed in the fragment component. Hilt_AtmFinderFragment casts its component
 * to it and calls injectAtmFinderFragment on first attach.
 */
package com.solbetor.platform.ui.money.moneyout.atmfinder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AtmFinderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AtmFinderFragment_GeneratedInjector {
  void injectAtmFinderFragment(AtmFinderFragment atmFinderFragment);
}
