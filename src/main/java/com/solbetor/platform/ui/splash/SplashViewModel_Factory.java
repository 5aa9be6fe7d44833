/*
 * Dagger factory that builds SplashViewModel from five providers: SplashRepository,
 * SharedPreferences, SessionManager, EnvironmentManager and IpApiService. get() calls each
 * provider once per invocation, in that order, and passes the results to newInstance. newInstance
 * hands them by position to the SplashViewModel constructor. Of the two static create overloads,
 * the one taking javax.inject.Provider wraps each argument with Providers.asDaggerProvider, so
 * both paths store the same provider type.
 */
package com.solbetor.platform.ui.splash;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.SplashRepository;
import com.solbetor.platform.util.EnvironmentManager;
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
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Providers are stored, not resolved, so no dependency is obtained until get() runs.
  private final Provider<SplashRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<IpApiService> ipApiServiceProvider;

  // The constructor only assigns fields and checks nothing, so a null provider shows up as a
  // NullPointerException when get() calls it.
  public SplashViewModel_Factory(Provider<SplashRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<IpApiService> ipApiServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.ipApiServiceProvider = ipApiServiceProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call resolves all five providers again, so whether instances are shared is decided by
    // the providers, not by this factory.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), environmentManagerProvider.get(), ipApiServiceProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<IpApiService> ipApiServiceProvider) {
    return new SplashViewModel_Factory(repositoryProvider, sharedPreferencesProvider, sessionManagerProvider, environmentManagerProvider, ipApiServiceProvider);
  }

  public static SplashViewModel_Factory create(
      javax.inject.Provider<SplashRepository> repositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<IpApiService> ipApiServiceProvider) {
    // Each javax.inject provider is adapted on its own, in the same order as the constructor
    // parameters.
    return new SplashViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(ipApiServiceProvider));
  }

  public static SplashViewModel newInstance(SplashRepository repository,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      EnvironmentManager environmentManager, IpApiService ipApiService) {
    // Builds the view model directly, for callers that already hold all five dependencies.
    return new SplashViewModel(repository, sharedPreferences, sessionManager, environmentManager, ipApiService);
  }
}
