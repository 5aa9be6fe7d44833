/*
 * Builds WebViewViewModel instances for dependency injection. Each get() pulls one value from each
 * of six providers and hands them to newInstance in constructor order. Two separate
 * SharedPreferences providers are kept, so the view model receives two preferences arguments, and
 * whether they are the same object depends on what each provider supplies. The create overloads
 * accept either Dagger or javax.inject providers, and the javax ones are wrapped with
 * Providers.asDaggerProvider.
 */
package com.solbetor.platform.ui.webviews;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.LoginRepository;
import com.solbetor.platform.repository.WebViewRepository;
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
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<WebViewRepository> repositoryProvider;

  /**
   * First of the two SharedPreferences providers; it feeds the second constructor argument, while
   * sharedPreferencesProvider feeds the fifth, and swapping them would swap the two preferences
   * the view model uses without any compile error.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WebViewViewModel_Factory(Provider<WebViewRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Every provider is called on each get(), so whether a dependency is shared or fresh per call
    // depends on that provider's own scoping. The argument order must match newInstance exactly,
    // because two parameters share the SharedPreferences type and the compiler cannot catch a
    // swap.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), loginRepositoryProvider.get(), environmentManagerProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static WebViewViewModel_Factory create(
      javax.inject.Provider<WebViewRepository> repositoryProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<LoginRepository> loginRepositoryProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax.inject provider is adapted to a Dagger Provider so the single constructor can be
    // reused; the order matches the parameter list.
    return new WebViewViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(loginRepositoryProvider), Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static WebViewViewModel_Factory create(Provider<WebViewRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WebViewViewModel_Factory(repositoryProvider, preferencesProvider, loginRepositoryProvider, environmentManagerProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Static, so code can build the view model from explicit dependencies without any providers; it
   * performs no null checks on them.
   */
  public static WebViewViewModel newInstance(WebViewRepository repository,
      SharedPreferences preferences, LoginRepository loginRepository,
      EnvironmentManager environmentManager, SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new WebViewViewModel(repository, preferences, loginRepository, environmentManager, sharedPreferences, sessionManager);
  }
}
