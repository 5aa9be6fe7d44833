/*
 * Hilt entry point in FragmentComponent. A fragment component cast to it fills a
 * PaidBillDetailFragment's injected members through injectPaidBillDetailFragment.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaidBillDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaidBillDetailFragment_GeneratedInjector {
  void injectPaidBillDetailFragment(PaidBillDetailFragment paidBillDetailFragment);
}
