/*
 * Produces ReplaceCardViewModel objects for Dagger from a DashboardRepository provider and a
 * SessionManager provider. get() resolves both in parameter order and hands them to newInstance,
 * which invokes the constructor. The create overloads build the same factory; javax.inject
 * providers are first adapted with Providers.asDaggerProvider.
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
public final class ReplaceCardViewModel_Factory implements Factory<ReplaceCardViewModel> {
  /**
   * Kept as a provider, so each get() asks again for a repository instead of reusing one captured
   * at construction.
   */
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ReplaceCardViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ReplaceCardViewModel get() {
    // The repository provider is queried before the session manager provider. Each call constructs
    // a new view model, while sharing of the dependencies depends on provider scoping.
    return newInstance(dashboardRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ReplaceCardViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Both providers are adapted one at a time, so the stored fields have the Dagger Provider type
    // whichever overload was used.
    return new ReplaceCardViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static ReplaceCardViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ReplaceCardViewModel_Factory(dashboardRepositoryProvider, sessionManagerProvider);
  }

  public static ReplaceCardViewModel newInstance(DashboardRepository dashboardRepository,
      SessionManager sessionManager) {
    // A direct constructor call with no provider involved, for code that already holds both
    // dependencies.
    return new ReplaceCardViewModel(dashboardRepository, sessionManager);
  }
}
