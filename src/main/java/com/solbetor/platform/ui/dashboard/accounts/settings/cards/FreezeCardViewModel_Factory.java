/*
 * Produces FreezeCardViewModel objects for Dagger from a DashboardRepository provider and a
 * SessionManager provider. get() pulls both and passes them to newInstance in constructor order.
 * The create overloads differ only in the Provider type they accept; javax.inject providers are
 * adapted with Providers.asDaggerProvider.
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
public final class FreezeCardViewModel_Factory implements Factory<FreezeCardViewModel> {
  /**
   * The provider is kept rather than a repository instance, so each get() call resolves the
   * dependency anew.
   */
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FreezeCardViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FreezeCardViewModel get() {
    // The repository is resolved before the session manager because arguments evaluate left to
    // right. Every call creates a separate view model.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static FreezeCardViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Both providers are adapted individually, so the factory's fields share one Provider type
    // regardless of which overload built it.
    return new FreezeCardViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static FreezeCardViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FreezeCardViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static FreezeCardViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager) {
    // Calls the constructor directly, without a provider lookup, for code that already has both
    // dependencies.
    return new FreezeCardViewModel(repository, sessionManager);
  }
}
