/*
 * Entry point in the fragment component for TransferInSuccessFragment.
 * Hilt_TransferInSuccessFragment.inject casts the object from generatedComponent to this interface
 * and calls it once to fill the fragment's injected fields.
 */
package com.solbetor.platform.ui.money.moneyin.transferin.transfersuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferInSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferInSuccessFragment_GeneratedInjector {
  void injectTransferInSuccessFragment(TransferInSuccessFragment transferInSuccessFragment);
}
