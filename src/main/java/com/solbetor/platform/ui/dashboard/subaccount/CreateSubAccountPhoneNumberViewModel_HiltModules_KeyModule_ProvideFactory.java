/*
 * Presents the boolean from CreateSubAccountPhoneNumberViewModel_HiltModules.KeyModule.provide()
 * as a Dagger Factory<Boolean>, qualified with Hilt's view-model map key set. get() boxes what the
 * static provide() returns. create() takes no arguments and returns the single InstanceHolder
 * instance, so callers never get distinct factory objects.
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
public final class CreateSubAccountPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateSubAccountPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateSubAccountPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this the first time create() reaches InstanceHolder, and keeps it for
     * later calls.
     */
    static final CreateSubAccountPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSubAccountPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
