/*
 * Wraps the boolean from TransactionsDetailViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory, qualified for Hilt's view-model key set. get boxes that primitive, and create returns
 * one shared, stateless instance.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Returns KeyModule.provide's result with no change.
    return TransactionsDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that creates the single factory lazily on first access.
   */
  public static final class InstanceHolder {
    static final TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
