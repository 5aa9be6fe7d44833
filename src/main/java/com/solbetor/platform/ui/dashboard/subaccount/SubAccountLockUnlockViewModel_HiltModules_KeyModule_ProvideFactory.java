/*
 * Supplies Dagger with a Boolean binding carrying the HiltViewModelMap.KeySet qualifier from the
 * metadata. get() and provide() return
 * SubAccountLockUnlockViewModel_HiltModules.KeyModule.provide(), and create() hands out a single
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
public final class SubAccountLockUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubAccountLockUnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubAccountLockUnlockViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder. The JVM creates INSTANCE on the first create() call, and class
   * initialization gives concurrent first callers one object.
   */
  public static final class InstanceHolder {
    static final SubAccountLockUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubAccountLockUnlockViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
