/*
 * Presents the boolean from
 * CreateSubAccountConfirmAddressViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, qualified with Hilt's view-model map key set. get() boxes the static provide()
 * result. create() takes no arguments and returns the single InstanceHolder instance, so every
 * caller shares one factory.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateSubAccountConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateSubAccountConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateSubAccountConfirmAddressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this lazily on the first create() call, with no explicit
     * synchronisation.
     */
    static final CreateSubAccountConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSubAccountConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
