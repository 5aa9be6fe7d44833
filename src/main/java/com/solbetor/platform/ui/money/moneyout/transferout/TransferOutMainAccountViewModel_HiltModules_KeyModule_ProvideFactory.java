/*
 * Supplies KeyModule's key-set entry through Dagger's Factory interface; the factory holds no
 * state, so one shared instance serves every caller.
 */
package com.solbetor.platform.ui.money.moneyout.transferout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the Boolean that Hilt's HiltViewModelMap.KeySet qualifier collects for this view model,
 * from KeyModule.provide().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferOutMainAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() into the Boolean that Factory<Boolean> requires.
    return provide();
  }

  // Always returns the same stateless instance held in InstanceHolder.
  public static TransferOutMainAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferOutMainAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, that is the first create() call; class
     * initialisation makes this happen once.
     */
    static final TransferOutMainAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferOutMainAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
