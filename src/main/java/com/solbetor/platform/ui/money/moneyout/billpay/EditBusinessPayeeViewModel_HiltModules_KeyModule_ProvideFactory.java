/*
 * Dagger factory for the Boolean that EditBusinessPayeeViewModel contributes to Hilt's view model
 * key set, per the HiltViewModelMap.KeySet qualifier. get() wraps provide(), which reads the value
 * from the view model's KeyModule, and create() returns a single instance shared by all callers.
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
public final class EditBusinessPayeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBusinessPayeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBusinessPayeeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Set up once, when InstanceHolder is first initialized, which makes the instance lazy and
     * single.
     */
    static final EditBusinessPayeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBusinessPayeeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
