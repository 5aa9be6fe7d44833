/*
 * Dagger factory building PayABillViewModel from a MoneyOutServiceRepository. A create overload
 * stores the repository provider, and each get() fetches a repository from it and passes it to
 * newInstance, which constructs the view model.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import com.solbetor.platform.repository.MoneyOutServiceRepository;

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
public final class PayABillViewModel_Factory implements Factory<PayABillViewModel> {
  private final Provider<MoneyOutServiceRepository> repositoryProvider;

  public PayABillViewModel_Factory(Provider<MoneyOutServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayABillViewModel get() {
    // A fresh view model results from every call; the repository is whatever the provider yields
    // at that time.
    return newInstance(repositoryProvider.get());
  }

  public static PayABillViewModel_Factory create(
      javax.inject.Provider<MoneyOutServiceRepository> repositoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider so it matches the stored field.
    return new PayABillViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PayABillViewModel_Factory create(
      Provider<MoneyOutServiceRepository> repositoryProvider) {
    return new PayABillViewModel_Factory(repositoryProvider);
  }

  public static PayABillViewModel newInstance(MoneyOutServiceRepository repository) {
    return new PayABillViewModel(repository);
  }
}
