/*
 * Wraps the boolean from TransactionRecordDetailViewModel_HiltModules.KeyModule.provide as a
 * Dagger Factory, qualified for Hilt's view-model key set. get boxes that primitive, and create
 * returns one shared instance, because the factory keeps no state.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value is taken unchanged from KeyModule.provide.
    return TransactionRecordDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, giving one lazily created factory without
   * locking.
   */
  public static final class InstanceHolder {
    static final TransactionRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
