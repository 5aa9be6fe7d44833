/*
 * Supplies the Boolean binding qualified with the Hilt view-model key set, taking its value from
 * DirectDepositInfoViewModel_HiltModules.KeyModule.provide(); get() only boxes that result. The
 * factory keeps no state, so create() returns one shared instance.
 */
package com.solbetor.platform.ui.money.moneyin.directdeposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DirectDepositInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectDepositInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectDepositInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * A nested holder class is initialised by the JVM on first access, so this single instance is
     * built lazily on the first create() call.
     */
    static final DirectDepositInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectDepositInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
