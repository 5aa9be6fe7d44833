/*
 * Offers the boolean from PrivacySettingsViewModel_HiltModules.KeyModule.provide() as a Dagger
 * factory qualified for Hilt's view-model key set. Because it has no fields, one instance serves
 * every caller.
 */
package com.solbetor.platform.ui.profile.privacysettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacySettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class means it is built only when create() first touches it.
   */
  public static final class InstanceHolder {
    static final PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
