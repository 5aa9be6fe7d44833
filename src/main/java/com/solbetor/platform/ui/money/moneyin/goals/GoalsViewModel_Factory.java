/*
 * Builds GoalsViewModel instances from three injected dependencies: a DashboardRepository, a
 * SessionManager and SharedPreferences. Providers for all three are stored at construction, and
 * each get() pulls one value from each provider and passes them to newInstance, which calls the
 * view model constructor. Either create overload can be used to obtain the factory; javax.inject
 * providers are adapted to Dagger providers so the stored fields always have one type.
 */
package com.solbetor.platform.ui.money.moneyin.goals;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.DashboardRepository;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoalsViewModel_Factory implements Factory<GoalsViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a missing or failing dependency
   * surfaces at the first get(), not when the factory is built.
   */
  public GoalsViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GoalsViewModel get() {
    // Values are fetched in constructor order, repository, then session manager, then preferences,
    // and a fresh GoalsViewModel is built on each call.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static GoalsViewModel_Factory create(javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider, keeping
    // the argument order the same as the Dagger overload.
    return new GoalsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static GoalsViewModel_Factory create(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new GoalsViewModel_Factory(repositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  public static GoalsViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager, @Nullable SharedPreferences preferences) {
    return new GoalsViewModel(repository, sessionManager, preferences);
  }
}
