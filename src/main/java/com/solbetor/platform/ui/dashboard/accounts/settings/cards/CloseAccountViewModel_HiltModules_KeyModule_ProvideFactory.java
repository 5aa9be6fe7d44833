/*
 * Supplies the KeySet-qualified boolean for CloseAccountViewModel by forwarding to
 * KeyModule.provide(). create() hands out one shared factory instance held in a nested holder
 * class.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide() returns a primitive boolean, which is autoboxed to Boolean here to satisfy
    // Factory<Boolean>.
    return provide();
  }

  public static CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until the first create() call, and JVM class
   * initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    static final CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
