/*
 * Supplies the Boolean binding qualified with the Hilt view-model key set for EditGoalViewModel,
 * forwarding EditGoalViewModel_HiltModules.KeyModule.provide(). The factory is stateless, so
 * create() shares one instance.
 */
package com.solbetor.platform.ui.money.moneyin.goals.editGoal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditGoalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised lazily by the JVM on first access to InstanceHolder, that is, on the first
     * create().
     */
    static final EditGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditGoalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
