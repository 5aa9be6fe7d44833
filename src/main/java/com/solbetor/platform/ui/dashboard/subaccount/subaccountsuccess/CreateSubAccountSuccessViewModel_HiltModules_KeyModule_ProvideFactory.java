/*
 * Wraps the boolean from CreateSubAccountSuccessViewModel_HiltModules.KeyModule.provide as a
 * Dagger Factory, qualified for Hilt's view-model key set. get boxes the primitive that provide
 * returns, and create returns one shared instance, because the factory holds no state.
 */
package com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateSubAccountSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateSubAccountSuccessViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value comes straight from KeyModule.provide, and this class adds no logic of its own.
    return CreateSubAccountSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder, so the single instance is built only when create is first called.
   */
  public static final class InstanceHolder {
    static final CreateSubAccountSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSubAccountSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
