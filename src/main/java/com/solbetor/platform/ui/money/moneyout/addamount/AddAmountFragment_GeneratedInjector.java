/*
 * Hilt entry point on the fragment component. Hilt_AddAmountFragment casts its component to it and
 * calls injectAddAmountFragment once, to fill the fragment's injected fields.
 */
package com.solbetor.platform.ui.money.moneyout.addamount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddAmountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddAmountFragment_GeneratedInjector {
  void injectAddAmountFragment(AddAmountFragment addAmountFragment);
}
