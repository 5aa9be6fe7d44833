/*
 * Builds SendMoneyAddContactViewModel instances for Dagger from a provider of
 * MoneyServiceRepository. get asks the provider for a repository on each call and hands it to
 * newInstance, so every get yields a new view model.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.addcontact;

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
public final class SendMoneyAddContactViewModel_Factory implements Factory<SendMoneyAddContactViewModel> {
  private final Provider<MoneyServiceRepository> moneyServiceRepositoryProvider;

  public SendMoneyAddContactViewModel_Factory(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    this.moneyServiceRepositoryProvider = moneyServiceRepositoryProvider;
  }

  @Override
  public SendMoneyAddContactViewModel get() {
    return newInstance(moneyServiceRepositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, so both provider
   * kinds feed the same constructor.
   */
  public static SendMoneyAddContactViewModel_Factory create(
      javax.inject.Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    return new SendMoneyAddContactViewModel_Factory(Providers.asDaggerProvider(moneyServiceRepositoryProvider));
  }

  public static SendMoneyAddContactViewModel_Factory create(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    return new SendMoneyAddContactViewModel_Factory(moneyServiceRepositoryProvider);
  }

  /**
   * Static, so the view model can be built from a repository directly, without a factory or
   * provider.
   */
  public static SendMoneyAddContactViewModel newInstance(MoneyServiceRepository moneyServiceRepository) {
    return new SendMoneyAddContactViewModel(moneyServiceRepository);
  }
}
