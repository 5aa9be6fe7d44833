/*
 * Supplies EarnedCashRewardsViewModel objects to Dagger from three providers: DashboardRepository,
 * SessionManager and SharedPreferences. Each get() call takes one value from each provider and
 * passes them by position to newInstance, which calls the constructor. The javax.inject create
 * overload wraps each provider with Providers.asDaggerProvider and then builds the same factory
 * that the Dagger overload builds.
 */
package com.solbetor.platform.ui.dashboard.earnedcashrewards;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EarnedCashRewardsViewModel_Factory implements Factory<EarnedCashRewardsViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public EarnedCashRewardsViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EarnedCashRewardsViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched first, then the session
    // manager, then the preferences. An exception from an earlier provider means later providers
    // are never called.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static EarnedCashRewardsViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new EarnedCashRewardsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static EarnedCashRewardsViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new EarnedCashRewardsViewModel_Factory(repositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  // Callers that already hold all three dependencies can build the view model here without
  // providers. The arguments are passed in the same order the constructor takes them.
  public static EarnedCashRewardsViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager, SharedPreferences preferences) {
    return new EarnedCashRewardsViewModel(repository, sessionManager, preferences);
  }
}
