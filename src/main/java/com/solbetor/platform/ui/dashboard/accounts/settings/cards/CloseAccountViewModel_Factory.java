/*
 * Produces CloseAccountViewModel objects for Dagger from a DashboardRepository provider and a
 * SessionManager provider. get() resolves both, repository first, and passes them to newInstance,
 * which calls the constructor directly. The two create overloads build the same factory; the
 * javax.inject version first adapts each provider with Providers.asDaggerProvider.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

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
public final class CloseAccountViewModel_Factory implements Factory<CloseAccountViewModel> {
  /**
   * The provider is kept rather than its result, so each get() asks it again for a repository.
   */
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CloseAccountViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CloseAccountViewModel get() {
    // Every call builds a separate view model. Sharing of the repository or session manager
    // depends only on how their providers are scoped.
    return newInstance(dashboardRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static CloseAccountViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Both arguments are adapted one by one before being passed to the constructor that takes
    // Dagger providers.
    return new CloseAccountViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static CloseAccountViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CloseAccountViewModel_Factory(dashboardRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Usable without any provider by code that already has both dependencies in hand.
   */
  public static CloseAccountViewModel newInstance(DashboardRepository dashboardRepository,
      SessionManager sessionManager) {
    return new CloseAccountViewModel(dashboardRepository, sessionManager);
  }
}
