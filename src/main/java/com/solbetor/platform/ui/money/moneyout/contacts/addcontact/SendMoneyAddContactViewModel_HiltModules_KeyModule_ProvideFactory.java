/*
 * Supplies the boolean from SendMoneyAddContactViewModel_HiltModules.KeyModule.provide as a Dagger
 * factory under the HiltViewModelMap.KeySet qualifier. The factory holds no state, so create
 * returns one shared instance.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.addcontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SendMoneyAddContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendMoneyAddContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendMoneyAddContactViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when this holder class is first initialised, which the JVM does once and
   * thread-safely, on first access.
   */
  public static final class InstanceHolder {
    static final SendMoneyAddContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyAddContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
