/*
 * Factory returning the boolean from CreateAtmPinViewModel_HiltModules.KeyModule.provide, boxed
 * through get, under the HiltViewModelMap.KeySet qualifier that Hilt uses to collect view model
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
public final class CreateAtmPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAtmPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAtmPinViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder, usually via create, and JVM class
     * initialization makes it one thread-safe shared instance.
     */
    static final CreateAtmPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAtmPinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
