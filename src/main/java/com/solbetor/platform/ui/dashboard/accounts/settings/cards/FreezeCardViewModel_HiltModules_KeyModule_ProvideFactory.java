/*
 * Supplies the KeySet-qualified boolean for FreezeCardViewModel through KeyModule.provide().
 * create() returns one shared factory instance held in a nested class.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FreezeCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide() yields a primitive boolean, which is autoboxed here because Factory<Boolean>
    // requires an object.
    return provide();
  }

  public static FreezeCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreezeCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder postpones building INSTANCE until create() first reads it, and class initialization
   * runs that step once across threads.
   */
  public static final class InstanceHolder {
    static final FreezeCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreezeCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
