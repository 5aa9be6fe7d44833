/*
 * Yields the boolean that Hilt records under the view-model key set qualifier for
 * SendMoneyListContactsViewModel, forwarding to
 * SendMoneyListContactsViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so
 * create() always returns one shared instance.
 */
package com.solbetor.platform.ui.money.moneyout.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SendMoneyListContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendMoneyListContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendMoneyListContactsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the holder class is first initialized, on the first create() call. The
   * JVM does this once and thread-safely.
   */
  public static final class InstanceHolder {
    static final SendMoneyListContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyListContactsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
