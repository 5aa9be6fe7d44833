/*
 * Assembles ForgotCredentialsViewModel for Dagger from five providers: login repository, log
 * repository, shared preferences, session manager and environment manager. Construction stores the
 * providers without calling them. Each get call then draws one value from every provider and
 * passes them, in that fixed order, to newInstance. The two create overloads let callers pass
 * either javax.inject or Dagger providers, and newInstance builds the view model directly without
 * going through any provider.
 */
package com.solbetor.platform.ui.login.forgotcredentials;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.LogRepository;
import com.solbetor.platform.repository.LoginRepository;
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
@SuppressWarnings("deprecation")
public final class ForgotCredentialsViewModel_Factory implements Factory<ForgotCredentialsViewModel> {
  /**
   * Field order matches the constructor and newInstance parameters. A new dependency must go in
   * the same position in the constructor, get, both create overloads and newInstance.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public ForgotCredentialsViewModel_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public ForgotCredentialsViewModel get() {
    // Providers are queried left to right on every call. An unscoped provider yields a fresh
    // object each time, while a scoped one returns a shared object.
    return newInstance(loginRepositoryProvider.get(), logRepositoryProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), environmentManagerProvider.get());
  }

  public static ForgotCredentialsViewModel_Factory create(
      javax.inject.Provider<LoginRepository> loginRepositoryProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before reaching the
    // constructor, which only takes Dagger providers.
    return new ForgotCredentialsViewModel_Factory(Providers.asDaggerProvider(loginRepositoryProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(environmentManagerProvider));
  }

  public static ForgotCredentialsViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<LogRepository> logRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    // Dagger providers are passed through without wrapping.
    return new ForgotCredentialsViewModel_Factory(loginRepositoryProvider, logRepositoryProvider, sharedPreferencesProvider, sessionManagerProvider, environmentManagerProvider);
  }

  public static ForgotCredentialsViewModel newInstance(LoginRepository loginRepository,
      LogRepository logRepository, SharedPreferences sharedPreferences,
      SessionManager sessionManager, EnvironmentManager environmentManager) {
    // Arguments follow the view model constructor's positional order; since all five types differ,
    // a misordering fails to compile.
    return new ForgotCredentialsViewModel(loginRepository, logRepository, sharedPreferences, sessionManager, environmentManager);
  }
}
