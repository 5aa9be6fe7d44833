/*
 * Supplies Dagger with a Boolean binding under the HiltViewModelMap.KeySet qualifier given in the
 * metadata. get() and provide() both return
 * LowBalanceAlertViewModel_HiltModules.KeyModule.provide(), and create() reuses one factory
 * object.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LowBalanceAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LowBalanceAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LowBalanceAlertViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder. The JVM creates INSTANCE on the first create() call, and class
   * initialization keeps it to one object even under concurrent first calls.
   */
  public static final class InstanceHolder {
    static final LowBalanceAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LowBalanceAlertViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
