/*
 * Dagger factory for PaidBillDetailViewModel, whose only dependency is an androidx
 * SavedStateHandle. The stored provider is asked for a handle each time get() runs, and the handle
 * goes to newInstance, which calls the view model constructor. Either create overload builds the
 * factory, from a javax.inject or a Dagger provider.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaidBillDetailViewModel_Factory implements Factory<PaidBillDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaidBillDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaidBillDetailViewModel get() {
    // Each view model is built with the handle the provider returns at that moment, so a handle
    // must be obtainable whenever get() is called.
    return newInstance(savedStateHandleProvider.get());
  }

  public static PaidBillDetailViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaidBillDetailViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static PaidBillDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaidBillDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static PaidBillDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PaidBillDetailViewModel(savedStateHandle);
  }
}
