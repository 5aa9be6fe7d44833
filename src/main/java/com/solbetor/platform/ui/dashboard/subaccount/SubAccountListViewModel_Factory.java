/*
 * Builds SubAccountListViewModel objects for Dagger from providers for DashboardRepository,
 * SessionManager and SharedPreferences. Every get() draws one value from each provider at call
 * time and hands them to newInstance in constructor order. The factory keeps nothing between calls
 * and its scope metadata is empty, so each get() returns a new ViewModel. Whether the dependencies
 * themselves are shared depends on how their providers are bound.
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
public final class SubAccountListViewModel_Factory implements Factory<SubAccountListViewModel> {
  // This field is named repositoryProvider, yet it supplies the same DashboardRepository type that
  // the other factories here name dashboardRepositoryProvider.
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SubAccountListViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SubAccountListViewModel get() {
    // The arguments are evaluated left to right, so the repository, session and preferences
    // providers are queried in that order on each call.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider. The overload below passes
  // Dagger providers straight through.
  public static SubAccountListViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new SubAccountListViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static SubAccountListViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SubAccountListViewModel_Factory(repositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  // Builds the ViewModel directly without consulting any provider.
  public static SubAccountListViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager, SharedPreferences mPreferences) {
    return new SubAccountListViewModel(repository, sessionManager, mPreferences);
  }
}
