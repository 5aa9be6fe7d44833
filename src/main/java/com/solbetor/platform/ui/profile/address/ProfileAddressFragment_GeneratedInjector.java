/*
 * Entry point installed in FragmentComponent: the fragment's component implements it, and its one
 * method fills the address screen's injected members.
 */
package com.solbetor.platform.ui.profile.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileAddressFragment_GeneratedInjector {
  void injectProfileAddressFragment(ProfileAddressFragment profileAddressFragment);
}
