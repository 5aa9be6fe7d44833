/*
 * Creates ReplaceCardSubmitViewModel objects for Dagger from a DashboardRepository provider and a
 * SessionManager provider. get() resolves both and passes them to newInstance, which calls the
 * constructor with the repository first. Either javax.inject or Dagger providers can be supplied
 * through create; the former are wrapped with Providers.asDaggerProvider.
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
public final class ReplaceCardSubmitViewModel_Factory implements Factory<ReplaceCardSubmitViewModel> {
  /**
   * The field holds the provider, so a repository is requested again on every get() call rather
   * than captured once.
   */
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ReplaceCardSubmitViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ReplaceCardSubmitViewModel get() {
    // Argument order fixes the lookup sequence: repository first, then session manager. Each
    // invocation returns a new view model.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ReplaceCardSubmitViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax.inject provider is converted separately before being passed to the constructor
    // that takes Dagger providers.
    return new ReplaceCardSubmitViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static ReplaceCardSubmitViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ReplaceCardSubmitViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static ReplaceCardSubmitViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager) {
    // A plain constructor call for callers that already hold both dependencies and need no
    // providers.
    return new ReplaceCardSubmitViewModel(repository, sessionManager);
  }
}
