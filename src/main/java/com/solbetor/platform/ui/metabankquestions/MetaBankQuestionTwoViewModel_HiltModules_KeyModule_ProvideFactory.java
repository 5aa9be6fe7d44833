/*
 * Exposes the boolean returned by MetaBankQuestionTwoViewModel_HiltModules.KeyModule.provide() as
 * a Factory<Boolean> under Hilt's view-model key-set qualifier. create() always returns the single
 * InstanceHolder instance. get() boxes the static provide() result on every call.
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
public final class MetaBankQuestionTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MetaBankQuestionTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MetaBankQuestionTwoViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder is first initialized, which happens on the first create()
  // call.
  public static final class InstanceHolder {
    static final MetaBankQuestionTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MetaBankQuestionTwoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
