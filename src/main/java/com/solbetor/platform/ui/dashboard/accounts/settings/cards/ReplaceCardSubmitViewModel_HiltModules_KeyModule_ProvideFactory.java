/*
 * Supplies the KeySet-qualified boolean for ReplaceCardSubmitViewModel by forwarding to
 * KeyModule.provide(). Every create() call returns the same factory object, kept in a nested
 * holder class.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReplaceCardSubmitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed to Boolean to meet the Factory<Boolean>
    // return type.
    return provide();
  }

  public static ReplaceCardSubmitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReplaceCardSubmitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first access from create(), and JVM class initialization ensures this
   * happens only once even under concurrent calls.
   */
  public static final class InstanceHolder {
    static final ReplaceCardSubmitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplaceCardSubmitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
