/*
 * Builds LowBalanceAlertViewModel objects for Dagger from two providers, one for
 * DashboardRepository and one for SessionManager. Each get() pulls a fresh value from both
 * providers at that moment and hands them to newInstance, which calls the constructor. The factory
 * stores nothing between calls, so each call yields a new ViewModel. Whether the repository and
 * session objects are shared depends on their own bindings.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import com.solbetor.platform.repository.DashboardRepository;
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
    "rawtypes"
})
public final class LowBalanceAlertViewModel_Factory implements Factory<LowBalanceAlertViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LowBalanceAlertViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LowBalanceAlertViewModel get() {
    // Java evaluates arguments left to right, so on each call the repository provider is queried
    // before the session provider.
    return newInstance(dashboardRepositoryProvider.get(), sessionManagerProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider. The overload below takes
  // Dagger providers unchanged.
  public static LowBalanceAlertViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new LowBalanceAlertViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static LowBalanceAlertViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LowBalanceAlertViewModel_Factory(dashboardRepositoryProvider, sessionManagerProvider);
  }

  // Builds the ViewModel directly without any provider, for callers that already hold both
  // dependencies.
  public static LowBalanceAlertViewModel newInstance(DashboardRepository dashboardRepository,
      SessionManager sessionManager) {
    return new LowBalanceAlertViewModel(dashboardRepository, sessionManager);
  }
}
