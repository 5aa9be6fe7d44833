/*
 * Constructs LoginViewModel for Dagger from six providers: login repository, session manager,
 * SharedPreferences, environment manager, keystore access and log repository. The constructor only
 * stores the providers; each get() resolves all six in that order and hands them to newInstance,
 * which calls the view model constructor. The create overloads accept javax.inject or Dagger
 * providers and reach the same constructor, wrapping the javax ones first.
 */
package com.solbetor.platform.ui.login;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.LogRepository;
import com.solbetor.platform.repository.LoginRepository;
import com.solbetor.platform.util.EnvironmentManager;
import com.solbetor.platform.util.SessionManager;
import com.solbetor.platform.util.biometrics.KeystoreAccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Fields are final and only read in get(), so one factory can serve many requests and build a
   * new LoginViewModel each time.
   */
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  /**
   * Keystore access is resolved like the other dependencies, at get() time, not when the factory
   * is built.
   */
  private final Provider<KeystoreAccess> keystoreAccessProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<KeystoreAccess> keystoreAccessProvider,
      Provider<LogRepository> logRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.keystoreAccessProvider = keystoreAccessProvider;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // All six providers are asked on every call; whether that yields new objects or shared ones is
    // set by each provider's own scope.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), sharedPreferencesProvider.get(), environmentManagerProvider.get(), keystoreAccessProvider.get(), logRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      javax.inject.Provider<LoginRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<KeystoreAccess> keystoreAccessProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider, keeping the argument order
    // identical to the direct overload.
    return new LoginViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(keystoreAccessProvider), Providers.asDaggerProvider(logRepositoryProvider));
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<KeystoreAccess> keystoreAccessProvider,
      Provider<LogRepository> logRepositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider, sessionManagerProvider, sharedPreferencesProvider, environmentManagerProvider, keystoreAccessProvider, logRepositoryProvider);
  }

  public static LoginViewModel newInstance(LoginRepository repository,
      SessionManager sessionManager, SharedPreferences sharedPreferences,
      EnvironmentManager environmentManager, KeystoreAccess keystoreAccess,
      LogRepository logRepository) {
    // Parameter order here fixes the order get() must use; adding a dependency means updating the
    // fields, the constructor, both create overloads and this method together.
    return new LoginViewModel(repository, sessionManager, sharedPreferences, environmentManager, keystoreAccess, logRepository);
  }
}
