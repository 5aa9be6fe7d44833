/*
 * Dagger factory behind KeyModule's key-set entry for MoneyOutViewModel. Both get and the static
 * provide return the constant true from KeyModule.provide. create always returns the single
 * instance held in InstanceHolder.
 */
package com.solbetor.platform.ui.money.moneyout;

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
public final class MoneyOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory keeps no state, so one shared instance serves every caller.
  public static MoneyOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoneyOutViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built on first use, and class initialization makes that thread-safe without
  // locking.
  public static final class InstanceHolder {
    static final MoneyOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyOutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
