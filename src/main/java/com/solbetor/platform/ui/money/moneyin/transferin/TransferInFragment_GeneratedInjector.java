/*
 * Entry point installed in the fragment component; its one method fills the injected fields of a
 * TransferInFragment from that component.
 */
package com.solbetor.platform.ui.money.moneyin.transferin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferInFragment_GeneratedInjector {
  void injectTransferInFragment(TransferInFragment transferInFragment);
}
