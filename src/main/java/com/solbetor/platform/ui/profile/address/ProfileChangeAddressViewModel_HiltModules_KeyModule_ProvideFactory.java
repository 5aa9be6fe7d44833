package com.solbetor.platform.ui.profile.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier files this Boolean under Hilt's view model key set, marking
 * ProfileChangeAddressViewModel as a Hilt view model.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileChangeAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on first access to this holder. Class initialization makes that
   * thread-safe.
   */
  public static final class InstanceHolder {
    static final ProfileChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
