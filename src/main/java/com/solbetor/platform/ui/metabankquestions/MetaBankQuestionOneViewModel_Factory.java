/*
 * Builds a MetaBankQuestionOneViewModel from an OnboardingRepository, a LoginRepository and a
 * SessionManager, each taken from its own provider. Every get() call asks each provider for a
 * value and passes the three through newInstance to the view model's constructor. The two create
 * overloads differ only in provider type: the javax.inject one wraps each argument with
 * Providers.asDaggerProvider first. A caller that already holds the three values can call
 * newInstance directly and skip the providers.
 */
package com.solbetor.platform.ui.metabankquestions;

import com.solbetor.platform.repository.LoginRepository;
import com.solbetor.platform.repository.OnboardingRepository;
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
public final class MetaBankQuestionOneViewModel_Factory implements Factory<MetaBankQuestionOneViewModel> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MetaBankQuestionOneViewModel_Factory(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // The providers are read in constructor-argument order: repository, then login repository, then
  // session manager. Whether each read yields a new or a shared instance depends on how that
  // provider is scoped.
  @Override
  public MetaBankQuestionOneViewModel get() {
    return newInstance(repositoryProvider.get(), loginRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static MetaBankQuestionOneViewModel_Factory create(javax.inject.Provider<OnboardingRepository> repositoryProvider,
      javax.inject.Provider<LoginRepository> loginRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Wrapping lets callers that hold javax.inject providers reach the same constructor, which
    // stores dagger.internal.Provider fields.
    return new MetaBankQuestionOneViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(loginRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static MetaBankQuestionOneViewModel_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MetaBankQuestionOneViewModel_Factory(repositoryProvider, loginRepositoryProvider, sessionManagerProvider);
  }

  public static MetaBankQuestionOneViewModel newInstance(OnboardingRepository repository,
      LoginRepository loginRepository, SessionManager sessionManager) {
    return new MetaBankQuestionOneViewModel(repository, loginRepository, sessionManager);
  }
}
