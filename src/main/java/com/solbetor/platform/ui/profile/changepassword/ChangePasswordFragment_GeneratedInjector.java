/*
 * Declares a Hilt entry point in the fragment component, through which Hilt_ChangePasswordFragment
 * injects a ChangePasswordFragment.
 */
package com.solbetor.platform.ui.profile.changepassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment from the fragment component.
   */
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
