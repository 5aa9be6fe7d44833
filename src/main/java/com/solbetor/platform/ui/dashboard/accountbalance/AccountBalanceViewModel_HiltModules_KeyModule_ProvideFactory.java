/*
 * Dagger factory that supplies the Boolean returned by
 * AccountBalanceViewModel_HiltModules.KeyModule.provide, under the qualifier for Hilt's view model
 * key set. Both get and the static provide delegate to that module method.
 */
package com.solbetor.platform.ui.dashboard.accountbalance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance rather than a new factory, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountBalanceViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class puts off creating INSTANCE until create first reads it, because the JVM
  // initializes a nested class only on first use.
  public static final class InstanceHolder {
    static final AccountBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBalanceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
