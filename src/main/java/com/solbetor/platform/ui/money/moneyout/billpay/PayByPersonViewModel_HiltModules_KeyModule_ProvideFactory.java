/*
 * Dagger factory for the Boolean that PayByPersonViewModel adds to Hilt's view model key set, per
 * the HiltViewModelMap.KeySet qualifier. get() boxes provide(), which takes the value from the
 * view model's KeyModule, and create() returns the single instance in InstanceHolder.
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
public final class PayByPersonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayByPersonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayByPersonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Made once, when InstanceHolder is first initialized, then shared by every create() call.
     */
    static final PayByPersonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayByPersonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
