/*
 * Presents the boolean from ConsumerMessageViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, tagged with Hilt's view-model map key-set qualifier. get() boxes the result of
 * the static provide(). create() returns the single instance held in InstanceHolder, so callers
 * share one factory object.
 */
package com.solbetor.platform.ui.dashboard.consumermessage;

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
public final class ConsumerMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsumerMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsumerMessageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this on first access to InstanceHolder, which happens in create(), giving one
     * shared instance without explicit locking.
     */
    static final ConsumerMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsumerMessageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
