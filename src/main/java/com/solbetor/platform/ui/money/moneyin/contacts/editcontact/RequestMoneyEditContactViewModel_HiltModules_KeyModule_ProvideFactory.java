/*
 * Supplies the Boolean that registers RequestMoneyEditContactViewModel in Hilt's view-model key
 * set, as its qualifier names, by delegating to the KeyModule's provide().
 */
package com.solbetor.platform.ui.money.moneyin.contacts.editcontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestMoneyEditContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestMoneyEditContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance kept by InstanceHolder and initialised on first use of that
    // holder; get() and provide() hold no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestMoneyEditContactViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RequestMoneyEditContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestMoneyEditContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
