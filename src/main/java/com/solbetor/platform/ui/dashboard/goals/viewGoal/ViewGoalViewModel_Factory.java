/*
 * Builds ViewGoalViewModel instances for Dagger from three injected providers: a
 * DashboardRepository, a SessionManager and SharedPreferences. The constructor only stores the
 * providers. get() asks each provider for a value, in that order, and hands all three to
 * newInstance, which passes them to the view model constructor in the same order.
 */
package com.solbetor.platform.ui.dashboard.goals.viewGoal;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.DashboardRepository;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewGoalViewModel_Factory implements Factory<ViewGoalViewModel> {
  // All three provider fields are read only inside get(), so no dependency is resolved until a
  // view model is requested.
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ViewGoalViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ViewGoalViewModel get() {
    // Each call pulls fresh values from all three providers and builds a new view model, and
    // nothing is cached in the factory.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static ViewGoalViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ViewGoalViewModel_Factory(repositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  // Takes dependencies that are already resolved and builds one view model directly, without the
  // providers.
  public static ViewGoalViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager, SharedPreferences preferences) {
    return new ViewGoalViewModel(repository, sessionManager, preferences);
  }
}
