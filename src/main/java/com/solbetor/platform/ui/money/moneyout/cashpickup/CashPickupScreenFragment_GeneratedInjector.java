/*
 * Declares the injection entry point for CashPickupScreenFragment in the fragment component; the
 * fragment's injected members are supplied through it.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashPickupScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashPickupScreenFragment_GeneratedInjector {
  void injectCashPickupScreenFragment(CashPickupScreenFragment cashPickupScreenFragment);
}
