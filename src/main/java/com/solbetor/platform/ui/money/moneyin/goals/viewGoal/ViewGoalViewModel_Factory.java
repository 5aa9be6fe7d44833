/*
 * Builds ViewGoalViewModel instances from a DashboardRepository, a SessionManager and
 * SharedPreferences. The constructor stores three providers; get() resolves each of them once per
 * call and hands the values to newInstance, which constructs the view model. The javax.inject
 * create overload adapts all three providers to Dagger providers so that both overloads reach the
 * same constructor.
 */
package com.solbetor.platform.ui.money.moneyin.goals.viewGoal;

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
public final class ViewGoalViewModel_Factory implements Factory<ViewGoalViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ViewGoalViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Providers are only kept here; no dependency is created until get() runs.
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ViewGoalViewModel get() {
    // The order of arguments must match newInstance: repository, session manager, then
    // preferences. Each call builds a separate ViewGoalViewModel.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static ViewGoalViewModel_Factory create(javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Each javax.inject provider is adapted on its own, so each dependency keeps its own binding
    // after wrapping.
    return new ViewGoalViewModel_Factory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static ViewGoalViewModel_Factory create(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ViewGoalViewModel_Factory(repositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  public static ViewGoalViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager, SharedPreferences preferences) {
    // Unlike the GoalsViewModel factory, preferences carries no @Nullable mark here, though
    // nothing in this method checks any of the three arguments before calling the constructor.
    return new ViewGoalViewModel(repository, sessionManager, preferences);
  }
}
