/*
 * Wraps the boolean from TransactionsViewModel_HiltModules.KeyModule.provide as a Dagger Factory,
 * qualified for Hilt's view-model key set. get boxes that value, and create returns one shared
 * instance, because no state is kept.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The result is KeyModule.provide's value, passed through unchanged.
    return TransactionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder, so the single instance exists only after the first call to create.
   */
  public static final class InstanceHolder {
    static final TransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
