/*
 * Factory that yields the boolean from ResetAtmPinViewModel_HiltModules.KeyModule.provide, boxed
 * in get, marked with the HiltViewModelMap.KeySet qualifier that Hilt uses for its view model
 * keys.
 */
package com.solbetor.platform.ui.atmpin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResetAtmPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetAtmPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetAtmPinViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first access to InstanceHolder, normally the first create call, and JVM
     * class initialization keeps it a single thread-safe instance.
     */
    static final ResetAtmPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetAtmPinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
