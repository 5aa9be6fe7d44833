/*
 * Hilt key-set factory for ManageEmailsViewModel. create() returns one shared instance, and get()
 * boxes the boolean from the KeyModule's provide().
 */
package com.solbetor.platform.ui.profile.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManageEmailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageEmailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageEmailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built lazily when create() first loads this class, and JVM class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final ManageEmailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageEmailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
