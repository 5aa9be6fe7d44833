/*
 * Injection entry point for CreateSubAccountUsernameFragment in the fragment component.
 * Hilt_CreateSubAccountUsernameFragment casts its component to this interface and calls the method
 * once per instance.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateSubAccountUsernameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateSubAccountUsernameFragment_GeneratedInjector {
  void injectCreateSubAccountUsernameFragment(CreateSubAccountUsernameFragment createSubAccountUsernameFragment);
}
