/*
 * Supplies the boolean from MetaBankQuestionOneViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>, qualified for Hilt's view-model key set. create() hands out one shared
 * instance held in InstanceHolder. Each get() call boxes the result of the static provide().
 */
package com.solbetor.platform.ui.metabankquestions;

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
public final class MetaBankQuestionOneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MetaBankQuestionOneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MetaBankQuestionOneViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the shared instance until create() first reads INSTANCE.
  public static final class InstanceHolder {
    static final MetaBankQuestionOneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MetaBankQuestionOneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
