/*
 * Presents the boolean from HomeQuickLinksViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, qualified with Hilt's view-model map key set. get() boxes the static provide()
 * result. create() hands out the single InstanceHolder instance, so repeated calls return the same
 * object.
 */
package com.solbetor.platform.ui.dashboard.homequicklinks;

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
public final class HomeQuickLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeQuickLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeQuickLinksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built by the JVM on first access to InstanceHolder from create(), and shared after that.
     */
    static final HomeQuickLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeQuickLinksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
