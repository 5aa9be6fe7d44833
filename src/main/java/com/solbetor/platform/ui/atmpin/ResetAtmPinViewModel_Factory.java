/*
 * Dagger factory for ResetAtmPinViewModel, which depends on a ProfileServiceRepository and a
 * SessionManager. Each get pulls one value from each stored provider and passes them to
 * newInstance, which calls the constructor, so each call produces a separate view model object.
 * Whether those dependencies are shared is up to their own bindings. The create overloads accept
 * either Dagger providers or javax.inject providers, and the latter are wrapped with
 * Providers.asDaggerProvider.
 */
package com.solbetor.platform.ui.atmpin;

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
public final class ResetAtmPinViewModel_Factory implements Factory<ResetAtmPinViewModel> {
  private final Provider<ProfileServiceRepository> profileServiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ResetAtmPinViewModel_Factory(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileServiceRepositoryProvider = profileServiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ResetAtmPinViewModel get() {
    // The repository is fetched before the session manager, matching the constructor's parameter
    // order.
    return newInstance(profileServiceRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ResetAtmPinViewModel_Factory create(
      javax.inject.Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ResetAtmPinViewModel_Factory(Providers.asDaggerProvider(profileServiceRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static ResetAtmPinViewModel_Factory create(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ResetAtmPinViewModel_Factory(profileServiceRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Constructs the view model directly from supplied dependencies, without touching any provider.
   */
  public static ResetAtmPinViewModel newInstance(
      ProfileServiceRepository profileServiceRepository, SessionManager sessionManager) {
    return new ResetAtmPinViewModel(profileServiceRepository, sessionManager);
  }
}
