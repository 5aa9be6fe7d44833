/*
 * Factory that hands out the boolean from ChangeAtmPinViewModel_HiltModules.KeyModule.provide,
 * boxed in get, tagged with the HiltViewModelMap.KeySet qualifier that Hilt reads for its view
 * model keys.
 */
package com.solbetor.platform.ui.atmpin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeAtmPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeAtmPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeAtmPinViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, normally through create, and JVM class
     * initialization ensures only one thread-safe instance exists.
     */
    static final ChangeAtmPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAtmPinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
