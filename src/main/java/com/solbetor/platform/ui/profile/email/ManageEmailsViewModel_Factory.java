/*
 * Dagger factory for ManageEmailsViewModel that holds providers for a SessionManager and a
 * ProfileServiceRepository. Each get() pulls one instance from each provider and passes them to
 * newInstance, so every call builds a new view model.
 */
package com.solbetor.platform.ui.profile.email;

import com.solbetor.platform.repository.ProfileServiceRepository;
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
public final class ManageEmailsViewModel_Factory implements Factory<ManageEmailsViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProfileServiceRepository> profileRepositoryProvider;

  public ManageEmailsViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileServiceRepository> profileRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ManageEmailsViewModel get() {
    // The providers are queried in declaration order, session manager first. Both are resolved per
    // call, so the scoping of those bindings decides what is shared.
    return newInstance(sessionManagerProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Adapter overload for javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider, and the session-then-repository argument order is kept.
   */
  public static ManageEmailsViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new ManageEmailsViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static ManageEmailsViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new ManageEmailsViewModel_Factory(sessionManagerProvider, profileRepositoryProvider);
  }

  /**
   * Static builder usable without providers. Its argument order follows the ManageEmailsViewModel
   * constructor, session manager first and then repository.
   */
  public static ManageEmailsViewModel newInstance(SessionManager sessionManager,
      ProfileServiceRepository profileRepository) {
    return new ManageEmailsViewModel(sessionManager, profileRepository);
  }
}
