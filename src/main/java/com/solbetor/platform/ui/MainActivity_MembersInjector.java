/*
 * Dagger members injector for MainActivity that holds one provider per injected dependency. When
 * injectMembers runs, it takes a value from each provider and writes it straight into the matching
 * MainActivity field. The two create overloads build the same injector; one takes Dagger providers
 * and the other takes javax.inject providers, which it wraps first. The static inject methods can
 * also be called one at a time and only assign a field, so MainActivity must keep these four
 * fields non-final and reachable from this package.
 */
package com.solbetor.platform.ui;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.LoginRepository;
import com.solbetor.platform.util.EnvironmentManager;
import com.solbetor.platform.util.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Source of the LoginRepository; its get is called on every injectMembers call, not when the
   * injector is built.
   */
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers without calling them, so building the injector creates no
   * dependencies.
   */
  public MainActivity_MembersInjector(Provider<LoginRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LoginRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MainActivity_MembersInjector(repositoryProvider, sharedPreferencesProvider, environmentManagerProvider, sessionManagerProvider);
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider and
   * then handed to the same constructor as the Dagger overload.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<LoginRepository> repositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in a fixed order: repository, shared preferences, environment manager,
    // session manager. If a provider throws, the fields before it are already set and the rest
    // stay unassigned.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The method is a bare assignment with
   * no null check, so passing null clears the field.
   */
  @InjectedFieldSignature("com.solbetor.platform.ui.MainActivity.repository")
  public static void injectRepository(MainActivity instance, LoginRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.solbetor.platform.ui.MainActivity.sharedPreferences")
  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.solbetor.platform.ui.MainActivity.environmentManager")
  public static void injectEnvironmentManager(MainActivity instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  @InjectedFieldSignature("com.solbetor.platform.ui.MainActivity.sessionManager")
  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
