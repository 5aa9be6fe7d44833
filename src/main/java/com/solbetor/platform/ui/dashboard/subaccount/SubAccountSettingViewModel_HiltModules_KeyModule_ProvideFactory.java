/*
 * Supplies Dagger with a Boolean binding under the HiltViewModelMap.KeySet qualifier named in the
 * metadata. get() boxes provide(), which forwards to
 * SubAccountSettingViewModel_HiltModules.KeyModule.provide(), and create() reuses one factory.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SubAccountSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubAccountSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubAccountSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder. INSTANCE is created when create() first loads this class, and JVM class
   * initialization keeps it to a single object.
   */
  public static final class InstanceHolder {
    static final SubAccountSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubAccountSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
