/*
 * Creates SendMoneyEditContactViewModel objects for Dagger, each from a MoneyServiceRepository
 * obtained through an injected provider. get fetches a repository on every call and passes it to
 * newInstance, so repeated calls give separate view models.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.editcontact;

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
public final class SendMoneyEditContactViewModel_Factory implements Factory<SendMoneyEditContactViewModel> {
  private final Provider<MoneyServiceRepository> moneyServiceRepositoryProvider;

  public SendMoneyEditContactViewModel_Factory(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    this.moneyServiceRepositoryProvider = moneyServiceRepositoryProvider;
  }

  @Override
  public SendMoneyEditContactViewModel get() {
    return newInstance(moneyServiceRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers; the argument is converted with Providers.asDaggerProvider
   * before reaching the constructor, so both create methods end in the same state.
   */
  public static SendMoneyEditContactViewModel_Factory create(
      javax.inject.Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    return new SendMoneyEditContactViewModel_Factory(Providers.asDaggerProvider(moneyServiceRepositoryProvider));
  }

  public static SendMoneyEditContactViewModel_Factory create(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider) {
    return new SendMoneyEditContactViewModel_Factory(moneyServiceRepositoryProvider);
  }

  /**
   * Plain constructor call, usable without any provider when a repository is already at hand.
   */
  public static SendMoneyEditContactViewModel newInstance(
      MoneyServiceRepository moneyServiceRepository) {
    return new SendMoneyEditContactViewModel(moneyServiceRepository);
  }
}
