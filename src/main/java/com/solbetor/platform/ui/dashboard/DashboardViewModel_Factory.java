/*
 * Dagger factory that builds a DashboardViewModel from three injected dependencies. It holds one
 * provider per constructor argument, and on each get call it asks each provider for a value and
 * passes the values on in repository, session manager, preferences order. Both static create
 * methods build the factory, one from javax.inject providers and one from Dagger providers, and
 * newInstance constructs the view model directly from ready values.
 */
package com.solbetor.platform.ui.dashboard;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DashboardViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call builds a new view model. Whether the dependencies are new or shared depends on how
    // the providers themselves are scoped.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static DashboardViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Each javax.inject provider is wrapped as a Dagger provider, so both create overloads leave
    // the factory with the same field types.
    return new DashboardViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static DashboardViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DashboardViewModel_Factory(repositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  // Only the preferences argument is annotated @Nullable, and it is passed on to the view model
  // constructor unchanged.
  public static DashboardViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager, @Nullable SharedPreferences preferences) {
    return new DashboardViewModel(repository, sessionManager, preferences);
  }
}
