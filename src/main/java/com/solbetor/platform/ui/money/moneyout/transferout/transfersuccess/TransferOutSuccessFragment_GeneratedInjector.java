/*
 * Injector interface installed in the fragment component; Hilt_TransferOutSuccessFragment casts
 * its component to it and calls it once, from inject, to fill the fragment's members.
 */
package com.solbetor.platform.ui.money.moneyout.transferout.transfersuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferOutSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferOutSuccessFragment_GeneratedInjector {
  void injectTransferOutSuccessFragment(TransferOutSuccessFragment transferOutSuccessFragment);
}
