/*
 * Hilt entry point in FragmentComponent. Through injectPayABillFragment, a fragment component cast
 * to this interface injects a PayABillFragment.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayABillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayABillFragment_GeneratedInjector {
  void injectPayABillFragment(PayABillFragment payABillFragment);
}
