/*
 * Hilt entry point in the fragment component for AddCashLocationsWithBarcodeFragment.
 * Hilt_AddCashLocationsWithBarcodeFragment casts its component to this interface and calls its one
 * method on first attach to inject the fragment.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCashLocationsWithBarcodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddCashLocationsWithBarcodeFragment_GeneratedInjector {
  void injectAddCashLocationsWithBarcodeFragment(AddCashLocationsWithBarcodeFragment addCashLocationsWithBarcodeFragment);
}
