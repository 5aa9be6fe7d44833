/*
 * Hilt entry point in the fragment component. Hilt_AccountClosedFragment casts its component to
 * this interface and calls injectAccountClosedFragment once, on first attach.
 */
package com.solbetor.platform.ui.login.accountclosed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountClosedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountClosedFragment_GeneratedInjector {
  void injectAccountClosedFragment(AccountClosedFragment accountClosedFragment);
}
