/*
 * Wraps MoneyHelpViewModel_HiltModules.KeyModule.provide() in a Factory<Boolean> tagged with
 * Hilt's view-model key-set qualifier. The static create() returns one shared instance from
 * InstanceHolder. get() boxes the primitive from provide() each time it runs.
 */
package com.solbetor.platform.ui.money.help;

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
public final class MoneyHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoneyHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoneyHelpViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers constructing the shared factory until create() first reads INSTANCE.
  public static final class InstanceHolder {
    static final MoneyHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyHelpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
