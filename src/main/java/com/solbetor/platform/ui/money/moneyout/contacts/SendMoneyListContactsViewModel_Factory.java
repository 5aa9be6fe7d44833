/*
 * Dagger factory for SendMoneyListContactsViewModel, holding providers for the money service
 * repository, the dashboard repository and the session manager. get() resolves all three in that
 * order and passes them to the constructor, so each call yields a new view model. Those
 * dependencies are shared or fresh according to the providers. The create overloads accept either
 * javax.inject or Dagger providers, and newInstance builds from already resolved values.
 */
package com.solbetor.platform.ui.money.moneyout.contacts;

import com.solbetor.platform.repository.DashboardRepository;
import com.solbetor.platform.repository.MoneyServiceRepository;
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
public final class SendMoneyListContactsViewModel_Factory implements Factory<SendMoneyListContactsViewModel> {
  /**
   * Kept as providers so dependency lookup happens on each get() call, not when the factory is
   * built.
   */
  private final Provider<MoneyServiceRepository> moneyServiceRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SendMoneyListContactsViewModel_Factory(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyServiceRepositoryProvider = moneyServiceRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Arguments are resolved before newInstance runs, so a failure in any provider propagates out of
   * get() before the view model constructor runs.
   */
  @Override
  public SendMoneyListContactsViewModel get() {
    return newInstance(moneyServiceRepositoryProvider.get(), dashboardRepositoryProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Each javax.inject provider is adapted with Providers.asDaggerProvider so it matches the field
   * type.
   */
  public static SendMoneyListContactsViewModel_Factory create(
      javax.inject.Provider<MoneyServiceRepository> moneyServiceRepositoryProvider,
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new SendMoneyListContactsViewModel_Factory(Providers.asDaggerProvider(moneyServiceRepositoryProvider), Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  /**
   * Dagger providers need no adapting and are passed straight to the constructor.
   */
  public static SendMoneyListContactsViewModel_Factory create(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SendMoneyListContactsViewModel_Factory(moneyServiceRepositoryProvider, dashboardRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Parameter order must match the view model constructor: money service, then dashboard, then
   * session manager. This differs from the order used by the cash pickup factory.
   */
  public static SendMoneyListContactsViewModel newInstance(
      MoneyServiceRepository moneyServiceRepository, DashboardRepository dashboardRepository,
      SessionManager sessionManager) {
    return new SendMoneyListContactsViewModel(moneyServiceRepository, dashboardRepository, sessionManager);
  }
}
