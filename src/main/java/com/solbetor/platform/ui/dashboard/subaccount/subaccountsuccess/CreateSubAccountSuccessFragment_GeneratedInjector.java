/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_CreateSubAccountSuccessFragment.inject casts its component to before injecting the
 * sub-account success fragment.
 */
package com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateSubAccountSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateSubAccountSuccessFragment_GeneratedInjector {
  void injectCreateSubAccountSuccessFragment(CreateSubAccountSuccessFragment createSubAccountSuccessFragment);
}
