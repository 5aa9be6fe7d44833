/*
 * Dagger factory that builds an ActivateCardViewModel from a SessionManager and a
 * DashboardRepository. It stores two providers, and on each get call it asks each provider for a
 * value and passes both to the constructor through newInstance, so each get returns a separate
 * view model object. The create overloads accept either Dagger or javax.inject providers and wrap
 * the latter.
 */
package com.solbetor.platform.ui.activatecard;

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
public final class ActivateCardViewModel_Factory implements Factory<ActivateCardViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public ActivateCardViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public ActivateCardViewModel get() {
    // The session manager is requested before the dashboard repository, matching the order of
    // newInstance's parameters.
    return newInstance(sessionManagerProvider.get(), dashboardRepositoryProvider.get());
  }

  public static ActivateCardViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new ActivateCardViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(dashboardRepositoryProvider));
  }

  public static ActivateCardViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new ActivateCardViewModel_Factory(sessionManagerProvider, dashboardRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must supply both dependencies itself.
   */
  public static ActivateCardViewModel newInstance(SessionManager sessionManager,
      DashboardRepository dashboardRepository) {
    return new ActivateCardViewModel(sessionManager, dashboardRepository);
  }
}
