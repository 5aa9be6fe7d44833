/*
 * Hilt entry point installed in the fragment component and tied to BillPayActivityFragment; Hilt
 * calls its single method to inject that fragment's members when it attaches.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillPayActivityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillPayActivityFragment_GeneratedInjector {
  void injectBillPayActivityFragment(BillPayActivityFragment billPayActivityFragment);
}
