/*
 * Exposes the boolean from AccountClosedViewModel's KeyModule as a Dagger factory of Boolean,
 * bound under the HiltViewModelMap.KeySet qualifier. The factory has no state, so create always
 * returns one shared instance held in a nested class.
 */
package com.solbetor.platform.ui.login.accountclosed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountClosedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed, and the key module is called again on each
    // get.
    return provide();
  }

  public static AccountClosedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountClosedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access to INSTANCE, so JVM class initialization
     * creates the singleton lazily and only once.
     */
    static final AccountClosedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountClosedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
