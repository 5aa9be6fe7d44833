/*
 * Gives the fragment component its injection method for RiaTransactionDetailFragment.
 * Hilt_RiaTransactionDetailFragment.inject casts the component to this interface and calls it
 * once.
 */
package com.solbetor.platform.ui.money.moneyout.ria;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RiaTransactionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RiaTransactionDetailFragment_GeneratedInjector {
  void injectRiaTransactionDetailFragment(RiaTransactionDetailFragment riaTransactionDetailFragment);
}
