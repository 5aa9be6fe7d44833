/*
 * Dagger factory for the Boolean entry that the HiltViewModelMap.KeySet qualifier ties to
 * EditBusinessPayeeInfoViewModel. get() boxes whatever provide() returns, provide() defers to the
 * view model's KeyModule, and create() returns the one instance kept in InstanceHolder.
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
public final class EditBusinessPayeeInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBusinessPayeeInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBusinessPayeeInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, on first use of InstanceHolder, so every create() call
     * gets the same object without explicit locking.
     */
    static final EditBusinessPayeeInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBusinessPayeeInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
