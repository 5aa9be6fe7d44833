/*
 * Hilt entry point installed in the fragment component and tied to EditBusinessPayeeFragment; Hilt
 * calls its single method to inject that fragment's members when it attaches.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBusinessPayeeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBusinessPayeeFragment_GeneratedInjector {
  void injectEditBusinessPayeeFragment(EditBusinessPayeeFragment editBusinessPayeeFragment);
}
