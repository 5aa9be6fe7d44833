/*
 * Supplies the Boolean binding qualified with the Hilt view-model key set for ViewGoalViewModel,
 * returning ViewGoalViewModel_HiltModules.KeyModule.provide(). Without state, one shared instance
 * answers every create().
 */
package com.solbetor.platform.ui.money.moneyin.goals.viewGoal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewGoalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is used, which is during the first create() call.
     */
    static final ViewGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewGoalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
