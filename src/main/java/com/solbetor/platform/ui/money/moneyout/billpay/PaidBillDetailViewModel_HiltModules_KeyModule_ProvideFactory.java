/*
 * Dagger factory for the Boolean that marks PaidBillDetailViewModel in Hilt's view model key set,
 * as named by the HiltViewModelMap.KeySet qualifier. get() boxes provide(), which forwards to the
 * view model's KeyModule, and create() returns the one shared instance.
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
public final class PaidBillDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaidBillDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaidBillDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, when InstanceHolder is first touched, so no locking is needed.
     */
    static final PaidBillDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaidBillDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
