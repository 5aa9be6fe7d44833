/*
 * Declares, in the fragment component, the method that injects a
 * RequestMoneySuccessConfirmationFragment; Hilt_RequestMoneySuccessConfirmationFragment casts its
 * component to this interface and calls it at most once, guarded by its injected flag.
 */
package com.solbetor.platform.ui.money.moneyin.successconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestMoneySuccessConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestMoneySuccessConfirmationFragment_GeneratedInjector {
  void injectRequestMoneySuccessConfirmationFragment(RequestMoneySuccessConfirmationFragment requestMoneySuccessConfirmationFragment);
}
