/*
 * Hilt entry point installed in the fragment component; Hilt_DirectDepositInfoFragment.inject
 * casts its component to this interface and calls the one method to fill a
 * DirectDepositInfoFragment's injected members.
 */
package com.solbetor.platform.ui.money.moneyin.directdeposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DirectDepositInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DirectDepositInfoFragment_GeneratedInjector {
  void injectDirectDepositInfoFragment(DirectDepositInfoFragment directDepositInfoFragment);
}
