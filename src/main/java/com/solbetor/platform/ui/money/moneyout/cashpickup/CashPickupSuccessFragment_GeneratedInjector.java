/*
 * Declares the injection entry point for CashPickupSuccessFragment in the fragment component; the
 * fragment's injected members are supplied through it.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashPickupSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashPickupSuccessFragment_GeneratedInjector {
  void injectCashPickupSuccessFragment(CashPickupSuccessFragment cashPickupSuccessFragment);
}
