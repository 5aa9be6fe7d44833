/*
 * Injection entry point installed in the fragment component. The component built for each
 * VerifyPhoneNumberFragment implements this method, which fills the fragment's injected members.
 */
package com.solbetor.platform.ui.profile.phonenumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyPhoneNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyPhoneNumberFragment_GeneratedInjector {
  void injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment);
}
