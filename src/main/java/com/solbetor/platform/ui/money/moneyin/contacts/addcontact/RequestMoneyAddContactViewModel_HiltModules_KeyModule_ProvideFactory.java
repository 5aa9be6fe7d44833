/*
 * Supplies the Boolean that registers RequestMoneyAddContactViewModel in Hilt's view-model key
 * set, as its qualifier names, taking the value from the KeyModule's provide().
 */
package com.solbetor.platform.ui.money.moneyin.contacts.addcontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestMoneyAddContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestMoneyAddContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a shared instance from InstanceHolder, created when that holder class is first
    // initialised; the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestMoneyAddContactViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RequestMoneyAddContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestMoneyAddContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
