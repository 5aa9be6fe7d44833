/*
 * Hilt entry point installed in FragmentComponent and tied to MoneyTransferAddAmountFragment; a
 * component implementing it fills that fragment's injected members through its single method.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyTransferAddAmountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoneyTransferAddAmountFragment_GeneratedInjector {
  void injectMoneyTransferAddAmountFragment(MoneyTransferAddAmountFragment moneyTransferAddAmountFragment);
}
