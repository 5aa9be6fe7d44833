/*
 * Supplies CreateSubAccountReviewDetailsViewModel objects to Dagger from three providers:
 * DashboardRepository, SessionManager and SharedPreferences. Each get() call fetches one value
 * from each provider in that order and passes them to newInstance, which calls the constructor.
 * The javax.inject create overload wraps each provider with Providers.asDaggerProvider, while the
 * Dagger overload passes them through directly. Both paths reach the same three-argument
 * constructor.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateSubAccountReviewDetailsViewModel_Factory implements Factory<CreateSubAccountReviewDetailsViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Fetched last on each get(), after the repository and session manager. Its value becomes the
  // constructor's third argument.
  private final Provider<SharedPreferences> preferencesProvider;

  public CreateSubAccountReviewDetailsViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CreateSubAccountReviewDetailsViewModel get() {
    // Java evaluates arguments left to right, so a provider that throws prevents the fetches after
    // it. Every call builds a new view model with no caching in this factory.
    return newInstance(dashboardRepositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static CreateSubAccountReviewDetailsViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // The three javax.inject providers are adapted one at a time, keeping the constructor's
    // parameter order of repository, session manager, then preferences.
    return new CreateSubAccountReviewDetailsViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider),
        Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static CreateSubAccountReviewDetailsViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CreateSubAccountReviewDetailsViewModel_Factory(dashboardRepositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  // Builds the view model from instances the caller already holds, without going through
  // providers. The parameters follow the constructor's order.
  public static CreateSubAccountReviewDetailsViewModel newInstance(
      DashboardRepository dashboardRepository, SessionManager sessionManager,
      SharedPreferences preferences) {
    return new CreateSubAccountReviewDetailsViewModel(dashboardRepository, sessionManager, preferences);
  }
}
