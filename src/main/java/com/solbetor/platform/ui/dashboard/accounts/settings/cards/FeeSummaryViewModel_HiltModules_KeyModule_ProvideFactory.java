/*
 * Supplies the KeySet-qualified boolean for FeeSummaryViewModel by delegating to
 * KeyModule.provide(). create() always returns the same factory object.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeeSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed to Boolean to fit the Factory<Boolean>
    // contract.
    return provide();
  }

  public static FeeSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeeSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily, on the first create() call, and JVM class initialization
   * guarantees it is created once.
   */
  public static final class InstanceHolder {
    static final FeeSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeeSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
