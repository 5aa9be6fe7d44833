/*
 * Provides the Boolean entry that registers RequestMoneySuccessConfirmationViewModel in Hilt's
 * view-model key set, as the qualifier names it. get autoboxes the value from the KeyModule's
 * provide method, and create returns a single stateless instance.
 */
package com.solbetor.platform.ui.money.moneyin.successconfirmation;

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
public final class RequestMoneySuccessConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestMoneySuccessConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Static, so callers can obtain the value without going through create or get.
  public static boolean provide() {
    return RequestMoneySuccessConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building INSTANCE until create first reads it, and the JVM's class
     * initialization makes that happen once.
     */
    static final RequestMoneySuccessConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestMoneySuccessConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
