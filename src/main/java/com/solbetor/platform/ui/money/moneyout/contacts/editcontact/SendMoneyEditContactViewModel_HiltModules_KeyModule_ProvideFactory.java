/*
 * Exposes the boolean returned by SendMoneyEditContactViewModel_HiltModules.KeyModule.provide as a
 * Dagger factory qualified with HiltViewModelMap.KeySet; get simply boxes that value.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.editcontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SendMoneyEditContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendMoneyEditContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendMoneyEditContactViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created once, lazily and thread-safely, when the class is first
   * initialised, so create always returns the same object.
   */
  public static final class InstanceHolder {
    static final SendMoneyEditContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyEditContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
