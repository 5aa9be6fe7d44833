/*
 * Hilt entry point on the fragment component: that component implements this interface, and its
 * one method fills the injected fields of a ForgotCredentialsFragment.
 */
package com.solbetor.platform.ui.login.forgotcredentials;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotCredentialsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotCredentialsFragment_GeneratedInjector {
  void injectForgotCredentialsFragment(ForgotCredentialsFragment forgotCredentialsFragment);
}
