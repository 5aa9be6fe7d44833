/*
 * Builds RequestMoneyListContactsViewModel for Dagger by pulling a money service repository, a
 * dashboard repository and a session manager from three providers and passing them to the
 * constructor. The providers are stored once, and each get() asks all three for a value again, so
 * whether instances are shared depends on their bindings. Two create overloads accept either
 * Dagger or javax.inject providers, converting the latter with Providers.asDaggerProvider.
 */
package com.solbetor.platform.ui.money.moneyin.contacts;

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
public final class RequestMoneyListContactsViewModel_Factory implements Factory<RequestMoneyListContactsViewModel> {
  private final Provider<MoneyServiceRepository> moneyServiceRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RequestMoneyListContactsViewModel_Factory(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyServiceRepositoryProvider = moneyServiceRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RequestMoneyListContactsViewModel get() {
    // Arguments are resolved in constructor order: money service, then dashboard, then session. A
    // provider that throws stops the build before the view model is constructed.
    return newInstance(moneyServiceRepositoryProvider.get(), dashboardRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static RequestMoneyListContactsViewModel_Factory create(
      Provider<MoneyServiceRepository> moneyServiceRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RequestMoneyListContactsViewModel_Factory(moneyServiceRepositoryProvider, dashboardRepositoryProvider, sessionManagerProvider);
  }

  public static RequestMoneyListContactsViewModel_Factory create(
      javax.inject.Provider<MoneyServiceRepository> moneyServiceRepositoryProvider,
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Wraps each javax.inject provider so all stored fields share the dagger.internal.Provider
    // type that get() calls.
    return new RequestMoneyListContactsViewModel_Factory(Providers.asDaggerProvider(moneyServiceRepositoryProvider), Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  /**
   * Constructs directly from ready instances, bypassing providers; get() funnels through here, so
   * both paths build the view model the same way.
   */
  public static RequestMoneyListContactsViewModel newInstance(
      MoneyServiceRepository moneyServiceRepository, DashboardRepository dashboardRepository,
      SessionManager sessionManager) {
    return new RequestMoneyListContactsViewModel(moneyServiceRepository, dashboardRepository, sessionManager);
  }
}
