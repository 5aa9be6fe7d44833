/*
 * Builds MoneyTransferViewModel instances for Dagger from a provider of MoneyOutServiceRepository,
 * its only dependency, unlike the contact and recipient factories, which take
 * MoneyServiceRepository. Each get call fetches a repository and creates a new view model through
 * newInstance.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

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
public final class MoneyTransferViewModel_Factory implements Factory<MoneyTransferViewModel> {
  private final Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider;

  public MoneyTransferViewModel_Factory(
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    this.moneyOutServiceRepositoryProvider = moneyOutServiceRepositoryProvider;
  }

  @Override
  public MoneyTransferViewModel get() {
    return newInstance(moneyOutServiceRepositoryProvider.get());
  }

  /**
   * For javax.inject providers; the argument is wrapped by Providers.asDaggerProvider before the
   * constructor sees it.
   */
  public static MoneyTransferViewModel_Factory create(
      javax.inject.Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    return new MoneyTransferViewModel_Factory(Providers.asDaggerProvider(moneyOutServiceRepositoryProvider));
  }

  public static MoneyTransferViewModel_Factory create(
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    return new MoneyTransferViewModel_Factory(moneyOutServiceRepositoryProvider);
  }

  /**
   * Static, so the view model can be constructed straight from a repository with no factory
   * involved.
   */
  public static MoneyTransferViewModel newInstance(
      MoneyOutServiceRepository moneyOutServiceRepository) {
    return new MoneyTransferViewModel(moneyOutServiceRepository);
  }
}
