/*
 * Presents the boolean from EarnedCashRewardsViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, qualified as a member of Hilt's view-model map key set. get() boxes what the
 * static provide() returns. create() returns the one instance in InstanceHolder instead of
 * building a new factory.
 */
package com.solbetor.platform.ui.dashboard.earnedcashrewards;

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
public final class EarnedCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EarnedCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarnedCashRewardsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised lazily when create() first touches InstanceHolder, and then reused for every
     * later create() call.
     */
    static final EarnedCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarnedCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
