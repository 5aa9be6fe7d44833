/*
 * Dagger factory that supplies the Boolean key entry for EditBusinessPayeePastPaymentsViewModel
 * under the HiltViewModelMap.KeySet qualifier. Both get() and the static provide() return the
 * value from that view model's KeyModule, get() in boxed form. create() returns the holder's
 * single instance.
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
public final class EditBusinessPayeePastPaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBusinessPayeePastPaymentsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBusinessPayeePastPaymentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder creates this once, the first time create() reads it,
     * and later calls reuse the same object.
     */
    static final EditBusinessPayeePastPaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBusinessPayeePastPaymentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
