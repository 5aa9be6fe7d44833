/*
 * Dagger factory that constructs PayByBusinessViewModel around a MoneyOutServiceRepository. The
 * factory keeps a provider for the repository, set through one of the create overloads. get() asks
 * that provider for a repository each time and forwards it to newInstance, which calls the view
 * model constructor and can also be used directly.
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
public final class PayByBusinessViewModel_Factory implements Factory<PayByBusinessViewModel> {
  private final Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider;

  public PayByBusinessViewModel_Factory(
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    this.moneyOutServiceRepositoryProvider = moneyOutServiceRepositoryProvider;
  }

  @Override
  public PayByBusinessViewModel get() {
    // Nothing is cached, so each call produces a new view model bound to the repository the
    // provider returns then.
    return newInstance(moneyOutServiceRepositoryProvider.get());
  }

  public static PayByBusinessViewModel_Factory create(
      javax.inject.Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    // The javax.inject provider is converted so both overloads construct the factory the same way.
    return new PayByBusinessViewModel_Factory(Providers.asDaggerProvider(moneyOutServiceRepositoryProvider));
  }

  public static PayByBusinessViewModel_Factory create(
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    return new PayByBusinessViewModel_Factory(moneyOutServiceRepositoryProvider);
  }

  public static PayByBusinessViewModel newInstance(MoneyOutServiceRepository moneyOutServiceRepository) {
    return new PayByBusinessViewModel(moneyOutServiceRepository);
  }
}
