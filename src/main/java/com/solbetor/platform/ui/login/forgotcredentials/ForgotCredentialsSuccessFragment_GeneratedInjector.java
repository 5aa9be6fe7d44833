/*
 * Hilt entry point installed on the fragment component: the component implements it, and calling
 * its single method injects the fields of the given ForgotCredentialsSuccessFragment.
 */
package com.solbetor.platform.ui.login.forgotcredentials;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotCredentialsSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotCredentialsSuccessFragment_GeneratedInjector {
  void injectForgotCredentialsSuccessFragment(ForgotCredentialsSuccessFragment forgotCredentialsSuccessFragment);
}
