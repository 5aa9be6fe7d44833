/*
 * Supplies Dagger with a Boolean binding under the HiltViewModelMap.KeySet qualifier recorded in
 * the metadata. get() boxes the value from provide(), which returns
 * CreateSubAccountUsernameViewModel_HiltModules.KeyModule.provide(), and create() returns a single
 * shared factory.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CreateSubAccountUsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateSubAccountUsernameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateSubAccountUsernameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder. INSTANCE is built only when create() first touches this class, and JVM
   * class initialization ensures that concurrent first calls see one object.
   */
  public static final class InstanceHolder {
    static final CreateSubAccountUsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSubAccountUsernameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
