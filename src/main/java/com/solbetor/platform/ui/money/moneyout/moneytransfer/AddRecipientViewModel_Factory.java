/*
 * Makes AddRecipientViewModel instances for Dagger. It keeps a provider of MoneyServiceRepository
 * and, on each get, pulls a repository from it and builds a fresh view model through newInstance.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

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
public final class AddRecipientViewModel_Factory implements Factory<AddRecipientViewModel> {
  private final Provider<MoneyServiceRepository> moneyServiceRepositoryProvider;

  public AddRecipientViewModel_Factory(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    this.moneyServiceRepositoryProvider = moneyServiceRepositoryProvider;
  }

  @Override
  public AddRecipientViewModel get() {
    return newInstance(moneyServiceRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider; the other overload takes a
   * Dagger provider as is, so both yield the same kind of factory.
   */
  public static AddRecipientViewModel_Factory create(
      javax.inject.Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    return new AddRecipientViewModel_Factory(Providers.asDaggerProvider(moneyServiceRepositoryProvider));
  }

  public static AddRecipientViewModel_Factory create(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    return new AddRecipientViewModel_Factory(moneyServiceRepositoryProvider);
  }

  /**
   * Static constructor wrapper, callable without a factory when a repository is already available.
   */
  public static AddRecipientViewModel newInstance(MoneyServiceRepository moneyServiceRepository) {
    return new AddRecipientViewModel(moneyServiceRepository);
  }
}
