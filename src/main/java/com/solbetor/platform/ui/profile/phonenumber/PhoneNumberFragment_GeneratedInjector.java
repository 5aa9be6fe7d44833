/*
 * Fragment-component entry point with one method that performs member injection into
 * PhoneNumberFragment; Hilt_PhoneNumberFragment.inject casts the component to it and calls it
 * once.
 */
package com.solbetor.platform.ui.profile.phonenumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhoneNumberFragment_GeneratedInjector {
  void injectPhoneNumberFragment(PhoneNumberFragment phoneNumberFragment);
}
