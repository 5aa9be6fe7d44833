/*
 * Declares the method the fragment component uses to fill OverDraftProtectionFragment's injected
 * members. Hilt_OverDraftProtectionFragment.inject casts the component to this interface and calls
 * it.
 */
package com.solbetor.platform.ui.money.moneyout.overdraftprotection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OverDraftProtectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OverDraftProtectionFragment_GeneratedInjector {
  void injectOverDraftProtectionFragment(OverDraftProtectionFragment overDraftProtectionFragment);
}
