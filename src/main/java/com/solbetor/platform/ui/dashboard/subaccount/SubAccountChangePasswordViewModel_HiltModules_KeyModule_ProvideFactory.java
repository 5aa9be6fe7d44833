/*
 * Supplies Dagger with a Boolean binding carrying the HiltViewModelMap.KeySet qualifier from the
 * metadata. get() boxes provide(), which forwards to
 * SubAccountChangePasswordViewModel_HiltModules.KeyModule.provide(), and create() returns one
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
public final class SubAccountChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubAccountChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubAccountChangePasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder. INSTANCE is built when create() first loads this class, and JVM class
   * initialization ensures concurrent first callers all get the same object.
   */
  public static final class InstanceHolder {
    static final SubAccountChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubAccountChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
