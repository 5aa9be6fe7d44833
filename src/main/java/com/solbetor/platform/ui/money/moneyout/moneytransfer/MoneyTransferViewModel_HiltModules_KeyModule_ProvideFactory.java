/*
 * Serves the boolean from MoneyTransferViewModel_HiltModules.KeyModule.provide as a Dagger factory
 * with the HiltViewModelMap.KeySet qualifier; get boxes it into a Boolean.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoneyTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoneyTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoneyTransferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first initialisation of this class, so create
   * always returns one shared factory.
   */
  public static final class InstanceHolder {
    static final MoneyTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyTransferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
