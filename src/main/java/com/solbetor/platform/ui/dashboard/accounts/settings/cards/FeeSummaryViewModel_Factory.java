/*
 * Creates FeeSummaryViewModel objects for Dagger from a DashboardRepository provider and a
 * SessionManager provider. get() resolves the repository, then the session manager, and forwards
 * both to newInstance. The create overloads accept javax.inject or Dagger providers; the former
 * are wrapped with Providers.asDaggerProvider before being stored.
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
public final class FeeSummaryViewModel_Factory implements Factory<FeeSummaryViewModel> {
  /**
   * Stored as a provider, so the repository is fetched again each time get() runs rather than once
   * when the factory is built.
   */
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FeeSummaryViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FeeSummaryViewModel get() {
    // Left-to-right argument evaluation queries the repository provider before the session manager
    // provider. Each call yields a new view model.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static FeeSummaryViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax.inject provider is wrapped on its own, so both fields end up with the Dagger
    // Provider type.
    return new FeeSummaryViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static FeeSummaryViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FeeSummaryViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static FeeSummaryViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager) {
    // A direct constructor call, for callers that already hold a repository and a session manager.
    return new FeeSummaryViewModel(repository, sessionManager);
  }
}
