/*
 * Dagger factory for ChangeAtmPinViewModel, which needs a ProfileServiceRepository and a
 * SessionManager. Each get call pulls one value from each stored provider and hands them to
 * newInstance, which calls the constructor, so each get yields a separate view model object.
 * Whether the dependencies themselves are shared depends on their own bindings. The two create
 * overloads differ only in accepting Dagger or javax.inject providers, and the latter are wrapped
 * with Providers.asDaggerProvider.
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
public final class ChangeAtmPinViewModel_Factory implements Factory<ChangeAtmPinViewModel> {
  private final Provider<ProfileServiceRepository> profileServiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ChangeAtmPinViewModel_Factory(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileServiceRepositoryProvider = profileServiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChangeAtmPinViewModel get() {
    // The repository is fetched first and then the session manager, matching the constructor's
    // parameter order.
    return newInstance(profileServiceRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ChangeAtmPinViewModel_Factory create(
      javax.inject.Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ChangeAtmPinViewModel_Factory(Providers.asDaggerProvider(profileServiceRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  /**
   * Used when the providers are already Dagger's own type, so they are stored without wrapping.
   */
  public static ChangeAtmPinViewModel_Factory create(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChangeAtmPinViewModel_Factory(profileServiceRepositoryProvider, sessionManagerProvider);
  }

  public static ChangeAtmPinViewModel newInstance(ProfileServiceRepository profileServiceRepository,
      SessionManager sessionManager) {
    return new ChangeAtmPinViewModel(profileServiceRepository, sessionManager);
  }
}
