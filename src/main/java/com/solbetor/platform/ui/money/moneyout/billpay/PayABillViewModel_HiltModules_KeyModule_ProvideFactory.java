/*
 * Dagger factory for PayABillViewModel's Boolean entry in Hilt's view model key set, as the
 * HiltViewModelMap.KeySet qualifier indicates. get() boxes provide(), which asks the view model's
 * KeyModule, and create() returns the single instance from InstanceHolder.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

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
public final class PayABillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayABillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayABillViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first initialization of InstanceHolder, and reused by every create() call.
     */
    static final PayABillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayABillViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
