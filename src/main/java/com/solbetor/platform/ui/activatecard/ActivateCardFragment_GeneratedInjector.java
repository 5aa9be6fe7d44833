/*
 * Fragment-component entry point. Hilt_ActivateCardFragment.inject casts the fragment's component
 * to this interface and calls injectActivateCardFragment on the first attach only.
 */
package com.solbetor.platform.ui.activatecard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivateCardFragment_GeneratedInjector {
  void injectActivateCardFragment(ActivateCardFragment activateCardFragment);
}
