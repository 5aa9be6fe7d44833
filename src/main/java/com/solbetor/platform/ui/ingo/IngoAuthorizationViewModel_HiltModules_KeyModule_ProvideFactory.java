/*
 * Supplies the Boolean stored under Hilt's HiltViewModelMap.KeySet qualifier for
 * IngoAuthorizationViewModel, taking the value from
 * IngoAuthorizationViewModel_HiltModules.KeyModule.provide and handing out one shared factory
 * instance.
 */
package com.solbetor.platform.ui.ingo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IngoAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IngoAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IngoAuthorizationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the instance until create() first touches it, relying on class
   * initialization for lazy, thread-safe setup.
   */
  public static final class InstanceHolder {
    static final IngoAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IngoAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
