/*
 * Supplies Dagger with a Boolean binding under the HiltViewModelMap.KeySet qualifier named in the
 * metadata. get() and provide() return SubAccountCloseViewModel_HiltModules.KeyModule.provide(),
 * and create() reuses one factory.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SubAccountCloseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubAccountCloseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubAccountCloseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder. The JVM makes INSTANCE on the first create() call, and class
   * initialization yields one object even if threads race on that first call.
   */
  public static final class InstanceHolder {
    static final SubAccountCloseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubAccountCloseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
