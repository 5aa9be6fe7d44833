/*
 * A stateless Dagger factory for the Boolean from
 * AccountsDetailViewModel_HiltModules.KeyModule.provide, qualified with Hilt's view-model key set.
 * create() always returns one shared instance.
 */
package com.solbetor.platform.ui.dashboard.accounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountsDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This is the holder-class idiom: the JVM builds INSTANCE on first access to InstanceHolder,
     * and class initialisation guarantees it is built only once.
     */
    static final AccountsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
