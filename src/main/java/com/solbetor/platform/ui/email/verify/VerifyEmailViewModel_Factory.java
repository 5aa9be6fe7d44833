/*
 * Builds VerifyEmailViewModel instances for Dagger from three providers: a verify-email
 * repository, a profile-service repository and a session manager. Each get() call takes one value
 * from every provider in constructor order and passes them to newInstance, which calls the view
 * model constructor. The two create overloads differ only in the provider type they accept: the
 * javax.inject variant wraps each argument with Providers.asDaggerProvider before storing it.
 */
package com.solbetor.platform.ui.email.verify;

import com.solbetor.platform.repository.ProfileServiceRepository;
import com.solbetor.platform.repository.VerifyEmailRepository;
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
public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<VerifyEmailRepository> repositoryProvider;

  private final Provider<ProfileServiceRepository> profileRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VerifyEmailViewModel_Factory(Provider<VerifyEmailRepository> repositoryProvider,
      Provider<ProfileServiceRepository> profileRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Nothing here is cached, so each call builds a new view model; whether the dependencies are
    // shared depends on how their providers are scoped, not on this factory.
    return newInstance(repositoryProvider.get(), profileRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      javax.inject.Provider<VerifyEmailRepository> repositoryProvider,
      javax.inject.Provider<ProfileServiceRepository> profileRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new VerifyEmailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<VerifyEmailRepository> repositoryProvider,
      Provider<ProfileServiceRepository> profileRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VerifyEmailViewModel_Factory(repositoryProvider, profileRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can skip the providers; the
   * argument order must match the view model constructor.
   */
  public static VerifyEmailViewModel newInstance(VerifyEmailRepository repository,
      ProfileServiceRepository profileRepository, SessionManager sessionManager) {
    return new VerifyEmailViewModel(repository, profileRepository, sessionManager);
  }
}
