/*
 * Creates RequestMoneyEditContactViewModel for Dagger from one MoneyServiceRepository provider,
 * asking it for a repository on every get(). The two create overloads take Dagger or javax.inject
 * providers, and newInstance builds from a ready repository.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.editcontact;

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
public final class RequestMoneyEditContactViewModel_Factory implements Factory<RequestMoneyEditContactViewModel> {
  private final Provider<MoneyServiceRepository> moneyServiceRepositoryProvider;

  public RequestMoneyEditContactViewModel_Factory(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    this.moneyServiceRepositoryProvider = moneyServiceRepositoryProvider;
  }

  @Override
  public RequestMoneyEditContactViewModel get() {
    // Returns a fresh view model per call; whether the repository is shared follows the provider's
    // binding.
    return newInstance(moneyServiceRepositoryProvider.get());
  }

  public static RequestMoneyEditContactViewModel_Factory create(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    return new RequestMoneyEditContactViewModel_Factory(moneyServiceRepositoryProvider);
  }

  public static RequestMoneyEditContactViewModel_Factory create(
      javax.inject.Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it matches the field's
    // dagger.internal.Provider type.
    return new RequestMoneyEditContactViewModel_Factory(Providers.asDaggerProvider(moneyServiceRepositoryProvider));
  }

  public static RequestMoneyEditContactViewModel newInstance(
      MoneyServiceRepository moneyServiceRepository) {
    // get() goes through here, so provider-based and direct construction build the view model the
    // same way.
    return new RequestMoneyEditContactViewModel(moneyServiceRepository);
  }
}
