/*
 * Provides, as a Dagger factory under the HiltViewModelMap.KeySet qualifier, the boolean that
 * AddRecipientViewModel_HiltModules.KeyModule.provide returns; get boxes it into a Boolean.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddRecipientViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once when this holder is first initialised, so create hands every caller the
   * same stateless factory.
   */
  public static final class InstanceHolder {
    static final AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
