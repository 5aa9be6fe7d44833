/*
 * Injector interface installed in the fragment component; Hilt_TransferOutMainAccountFragment
 * casts its component to it and calls the method once, from inject, to fill the fragment's
 * injected members.
 */
package com.solbetor.platform.ui.money.moneyout.transferout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferOutMainAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferOutMainAccountFragment_GeneratedInjector {
  void injectTransferOutMainAccountFragment(TransferOutMainAccountFragment transferOutMainAccountFragment);
}
