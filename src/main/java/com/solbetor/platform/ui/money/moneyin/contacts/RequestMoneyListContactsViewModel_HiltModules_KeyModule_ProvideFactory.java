/*
 * Supplies the Boolean that registers RequestMoneyListContactsViewModel in Hilt's view-model key
 * set, as the qualifier names, delegating the value to the KeyModule's provide().
 */
package com.solbetor.platform.ui.money.moneyin.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestMoneyListContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide().
    return provide();
  }

  public static RequestMoneyListContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance from InstanceHolder, created when that holder is first
    // initialised, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestMoneyListContactsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RequestMoneyListContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestMoneyListContactsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
