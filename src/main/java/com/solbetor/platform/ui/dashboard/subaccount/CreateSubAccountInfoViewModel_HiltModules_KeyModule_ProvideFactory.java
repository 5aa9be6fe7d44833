/*
 * Presents the boolean from CreateSubAccountInfoViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory<Boolean>, qualified with Hilt's view-model map key set. get() boxes the static
 * provide() result. create() returns the one shared InstanceHolder instance instead of building a
 * new factory.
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
public final class CreateSubAccountInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateSubAccountInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateSubAccountInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first touched by create(), and then reused for every
     * call.
     */
    static final CreateSubAccountInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSubAccountInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
