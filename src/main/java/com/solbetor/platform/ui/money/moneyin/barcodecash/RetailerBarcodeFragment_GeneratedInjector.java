/*
 * Hilt entry point in the fragment component for RetailerBarcodeFragment. Its superclass casts the
 * component to this interface and calls the method once, on first attach.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RetailerBarcodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RetailerBarcodeFragment_GeneratedInjector {
  void injectRetailerBarcodeFragment(RetailerBarcodeFragment retailerBarcodeFragment);
}
