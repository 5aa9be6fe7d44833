/*
 * Builds TransactionsViewModel for Dagger from a DashboardRepository provider and a SessionManager
 * provider. Both providers are stored at construction and resolved only when get runs. get passes
 * the repository first and the session manager second to newInstance, which invokes the view
 * model's constructor.
 */
package com.solbetor.platform.ui.dashboard.transactions;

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
public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  /**
   * Kept as a provider, so the repository is looked up at get time rather than when the factory is
   * built.
   */
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Resolved together with the repository provider on each get.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public TransactionsViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // Resolves the repository before the session manager. If either provider throws, no view model
    // is built.
    return newInstance(dashboardRepositoryProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Wraps both standard javax.inject providers with Providers.asDaggerProvider, so callers holding
   * the plain interface can use this factory.
   */
  public static TransactionsViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new TransactionsViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  /**
   * Overload for Dagger's own Provider type, storing both providers without wrapping.
   */
  public static TransactionsViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransactionsViewModel_Factory(dashboardRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Constructs the view model from dependencies the caller already holds, skipping the providers.
   */
  public static TransactionsViewModel newInstance(DashboardRepository dashboardRepository,
      SessionManager sessionManager) {
    return new TransactionsViewModel(dashboardRepository, sessionManager);
  }
}
