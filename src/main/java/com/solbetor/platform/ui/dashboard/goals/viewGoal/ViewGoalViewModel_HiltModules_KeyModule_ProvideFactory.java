/*
 * Supplies the String key that registers ViewGoalViewModel in Hilt's view-model key set, bound
 * under the HiltViewModelMap.KeySet qualifier named below. The value comes from
 * ViewGoalViewModel_HiltModules.KeyModule.provide() and is null-checked on the way out.
 */
package com.solbetor.platform.ui.dashboard.goals.viewGoal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM builds INSTANCE the first time InstanceHolder is initialised, so every create() call
    // returns that one stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than let a null key into the graph.
    return Preconditions.checkNotNullFromProvides(ViewGoalViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ViewGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewGoalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
