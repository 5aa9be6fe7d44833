/*
 * Lets the fragment component fill an OtpSelectionFragment's @Inject fields, here its
 * LoginRepository, once the component is cast to this interface.
 */
package com.solbetor.platform.ui.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpSelectionFragment_GeneratedInjector {
  void injectOtpSelectionFragment(OtpSelectionFragment otpSelectionFragment);
}
