/*
 * Factory that supplies the boolean from ActivateCardViewModel_HiltModules.KeyModule.provide,
 * boxed by get, under the HiltViewModelMap.KeySet qualifier that Hilt uses for its view model
 * keys.
 */
package com.solbetor.platform.ui.activatecard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivateCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder, normally the first create call, and JVM class
     * initialization keeps it a single thread-safe instance.
     */
    static final ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
