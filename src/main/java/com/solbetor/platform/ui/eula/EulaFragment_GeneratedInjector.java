/*
 * Entry point the fragment component implements. Hilt_EulaFragment.inject casts the component to
 * it, once per fragment, to fill EulaFragment's fields.
 */
package com.solbetor.platform.ui.eula;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EulaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EulaFragment_GeneratedInjector {
  void injectEulaFragment(EulaFragment eulaFragment);
}
