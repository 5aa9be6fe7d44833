/*
 * Builds SubAccountCloseViewModel objects for Dagger from three providers: DashboardRepository,
 * SessionManager and SharedPreferences. Each get() takes one value from every provider at call
 * time and passes the three to newInstance, which calls the constructor in that same parameter
 * order. The factory keeps no state and has empty scope metadata, so every call produces a new
 * ViewModel. Sharing of the three dependencies is governed by their own bindings.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import android.content.SharedPreferences;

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
public final class SubAccountCloseViewModel_Factory implements Factory<SubAccountCloseViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Supplies the SharedPreferences that becomes the constructor's third argument. Which
  // preferences store it returns is decided by its binding, not by this factory.
  private final Provider<SharedPreferences> preferencesProvider;

  public SubAccountCloseViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SubAccountCloseViewModel get() {
    // The arguments are evaluated left to right, so the repository, session and preferences
    // providers are queried in that order on each call.
    return newInstance(dashboardRepositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  // Wraps each of the three javax.inject providers with Providers.asDaggerProvider. The overload
  // below takes Dagger providers unchanged.
  public static SubAccountCloseViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new SubAccountCloseViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static SubAccountCloseViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SubAccountCloseViewModel_Factory(dashboardRepositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  // Direct construction path that skips all three providers, for callers that already hold the
  // dependencies.
  public static SubAccountCloseViewModel newInstance(DashboardRepository dashboardRepository,
      SessionManager sessionManager, SharedPreferences mPreferences) {
    return new SubAccountCloseViewModel(dashboardRepository, sessionManager, mPreferences);
  }
}
