/*
 * Creates RetailerBarcodeViewModel for Dagger from a MoneyInServiceRepository provider. get() asks
 * the provider each time and passes the result to newInstance, so every call yields a new view
 * model. Both create overloads build the factory; the javax.inject one first adapts its provider
 * with Providers.asDaggerProvider.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash;

import com.solbetor.platform.repository.MoneyInServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetailerBarcodeViewModel_Factory implements Factory<RetailerBarcodeViewModel> {
  private final Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider;

  public RetailerBarcodeViewModel_Factory(Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    this.moneyInServiceRepositoryProvider = moneyInServiceRepositoryProvider;
  }

  @Override
  public RetailerBarcodeViewModel get() {
    // Whether the repository is shared between view models depends on its provider's scope, not on
    // this factory.
    return newInstance(moneyInServiceRepositoryProvider.get());
  }

  public static RetailerBarcodeViewModel_Factory create(
      javax.inject.Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    return new RetailerBarcodeViewModel_Factory(Providers.asDaggerProvider(moneyInServiceRepositoryProvider));
  }

  public static RetailerBarcodeViewModel_Factory create(
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    return new RetailerBarcodeViewModel_Factory(moneyInServiceRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static RetailerBarcodeViewModel newInstance(MoneyInServiceRepository moneyInServiceRepository) {
    return new RetailerBarcodeViewModel(moneyInServiceRepository);
  }
}
