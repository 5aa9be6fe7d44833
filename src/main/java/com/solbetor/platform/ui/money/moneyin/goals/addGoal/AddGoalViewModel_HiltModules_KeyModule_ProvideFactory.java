/*
 * Supplies the Boolean binding qualified with the Hilt view-model key set for AddGoalViewModel,
 * read from AddGoalViewModel_HiltModules.KeyModule.provide(). With no fields, one instance serves
 * every create() call.
 */
package com.solbetor.platform.ui.money.moneyin.goals.addGoal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddGoalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which happens inside create().
     */
    static final AddGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddGoalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
