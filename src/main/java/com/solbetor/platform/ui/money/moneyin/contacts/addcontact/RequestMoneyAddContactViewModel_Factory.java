/*
 * Creates RequestMoneyAddContactViewModel for Dagger from a single MoneyServiceRepository
 * provider, asking it for a repository on each get(). The create overloads accept Dagger or
 * javax.inject providers, adapting the latter, and newInstance builds the view model from a ready
 * repository.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.addcontact;

import com.solbetor.platform.repository.MoneyServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestMoneyAddContactViewModel_Factory implements Factory<RequestMoneyAddContactViewModel> {
  private final Provider<MoneyServiceRepository> moneyServiceRepositoryProvider;

  public RequestMoneyAddContactViewModel_Factory(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    this.moneyServiceRepositoryProvider = moneyServiceRepositoryProvider;
  }

  @Override
  public RequestMoneyAddContactViewModel get() {
    // Each call makes a new view model; whether the repository is shared between them depends on
    // the provider's binding.
    return newInstance(moneyServiceRepositoryProvider.get());
  }

  public static RequestMoneyAddContactViewModel_Factory create(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    return new RequestMoneyAddContactViewModel_Factory(moneyServiceRepositoryProvider);
  }

  public static RequestMoneyAddContactViewModel_Factory create(
      javax.inject.Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    // Adapts the javax.inject provider so the field holds the dagger.internal.Provider type that
    // get() calls.
    return new RequestMoneyAddContactViewModel_Factory(Providers.asDaggerProvider(moneyServiceRepositoryProvider));
  }

  public static RequestMoneyAddContactViewModel newInstance(
      MoneyServiceRepository moneyServiceRepository) {
    return new RequestMoneyAddContactViewModel(moneyServiceRepository);
  }
}
