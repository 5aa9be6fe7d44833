/*
 * Creates AddCashWithBarcodeViewModel for Dagger from a SessionManager and a
 * MoneyInServiceRepository. The constructor only stores the two providers. On every call, get()
 * asks each provider for a value and hands both to newInstance, so any sharing of those objects
 * comes from the providers, not from here. The two create overloads differ only in provider type:
 * a javax.inject provider is first adapted with Providers.asDaggerProvider.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash;

import com.solbetor.platform.repository.MoneyInServiceRepository;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCashWithBarcodeViewModel_Factory implements Factory<AddCashWithBarcodeViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider;

  public AddCashWithBarcodeViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.moneyInServiceRepositoryProvider = moneyInServiceRepositoryProvider;
  }

  @Override
  public AddCashWithBarcodeViewModel get() {
    // Each call makes a new view model, with the arguments in the order of the view model's
    // constructor.
    return newInstance(sessionManagerProvider.get(), moneyInServiceRepositoryProvider.get());
  }

  public static AddCashWithBarcodeViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    return new AddCashWithBarcodeViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(moneyInServiceRepositoryProvider));
  }

  public static AddCashWithBarcodeViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    return new AddCashWithBarcodeViewModel_Factory(sessionManagerProvider, moneyInServiceRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, skipping the providers.
   */
  public static AddCashWithBarcodeViewModel newInstance(SessionManager sessionManager,
      MoneyInServiceRepository moneyInServiceRepository) {
    return new AddCashWithBarcodeViewModel(sessionManager, moneyInServiceRepository);
  }
}
