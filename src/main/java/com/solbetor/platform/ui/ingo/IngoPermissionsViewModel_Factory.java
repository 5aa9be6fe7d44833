/*
 * Creates IngoPermissionsViewModel objects for Dagger from four dependency providers: a check
 * cashing repository, a session manager, a log repository and SharedPreferences. The providers are
 * captured in the constructor, and get() asks each for a value and forwards them in that fixed
 * order to newInstance, which calls the view model constructor. Two static create overloads accept
 * javax.inject or Dagger providers and funnel into the same constructor.
 */
package com.solbetor.platform.ui.ingo;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.LogRepository;
import com.solbetor.platform.repository.RemoteCheckCashingRepository;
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
public final class IngoPermissionsViewModel_Factory implements Factory<IngoPermissionsViewModel> {
  /**
   * Each provider field is final and read on every get(), so the factory holds no view model state
   * of its own.
   */
  private final Provider<RemoteCheckCashingRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public IngoPermissionsViewModel_Factory(
      Provider<RemoteCheckCashingRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IngoPermissionsViewModel get() {
    // Argument order must match the view model constructor: repository, session manager, log
    // repository, preferences; since the four types differ, swapping two of them would not
    // compile.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), logRepositoryProvider.get(), preferencesProvider.get());
  }

  public static IngoPermissionsViewModel_Factory create(
      javax.inject.Provider<RemoteCheckCashingRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider so this path reaches
    // the same constructor as the Dagger-typed overload.
    return new IngoPermissionsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static IngoPermissionsViewModel_Factory create(
      Provider<RemoteCheckCashingRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new IngoPermissionsViewModel_Factory(repositoryProvider, sessionManagerProvider, logRepositoryProvider, preferencesProvider);
  }

  public static IngoPermissionsViewModel newInstance(RemoteCheckCashingRepository repository,
      SessionManager sessionManager, LogRepository logRepository,
      SharedPreferences preferences) {
    return new IngoPermissionsViewModel(repository, sessionManager, logRepository, preferences);
  }
}
