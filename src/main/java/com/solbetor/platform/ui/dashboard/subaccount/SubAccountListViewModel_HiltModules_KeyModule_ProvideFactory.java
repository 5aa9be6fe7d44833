/*
 * Supplies Dagger with a Boolean binding under the HiltViewModelMap.KeySet qualifier from the
 * metadata. get() boxes provide(), which returns
 * SubAccountListViewModel_HiltModules.KeyModule.provide(), and create() returns one shared
 * factory.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SubAccountListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubAccountListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubAccountListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder. INSTANCE is built when create() first touches this class, and JVM class
   * initialization keeps it single across threads.
   */
  public static final class InstanceHolder {
    static final SubAccountListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubAccountListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
