/*
 * Dagger factory for PayByPersonViewModel, which needs a MoneyOutServiceRepository and a
 * SessionManager. The factory stores one provider for each, set through a create overload that
 * accepts either javax.inject or Dagger providers. get() takes one value from each provider and
 * passes them to newInstance, which calls the view model constructor with the repository first and
 * the session manager second. Callers already holding both objects can call newInstance directly.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import com.solbetor.platform.repository.MoneyOutServiceRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayByPersonViewModel_Factory implements Factory<PayByPersonViewModel> {
  private final Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PayByPersonViewModel_Factory(
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyOutServiceRepositoryProvider = moneyOutServiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PayByPersonViewModel get() {
    // Both providers are queried on every call, the repository first, so each new view model
    // receives whatever the bindings supply at that moment.
    return newInstance(moneyOutServiceRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static PayByPersonViewModel_Factory create(
      javax.inject.Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider independently before
    // construction.
    return new PayByPersonViewModel_Factory(Providers.asDaggerProvider(moneyOutServiceRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static PayByPersonViewModel_Factory create(
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PayByPersonViewModel_Factory(moneyOutServiceRepositoryProvider, sessionManagerProvider);
  }

  public static PayByPersonViewModel newInstance(MoneyOutServiceRepository moneyOutServiceRepository,
      SessionManager sessionManager) {
    return new PayByPersonViewModel(moneyOutServiceRepository, sessionManager);
  }
}
