/*
 * Dagger factory for ProfileChangeAddressViewModel that holds providers for its two dependencies,
 * a SessionManager and a ProfileServiceRepository. Each get call pulls one value from each
 * provider and passes them to newInstance, which calls the constructor, so every get returns a new
 * view model. The create overloads accept either Dagger or javax.inject providers and end up
 * storing the Dagger type.
 */
package com.solbetor.platform.ui.profile.address;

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
public final class ProfileChangeAddressViewModel_Factory implements Factory<ProfileChangeAddressViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProfileServiceRepository> profileRepositoryProvider;

  public ProfileChangeAddressViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileServiceRepository> profileRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileChangeAddressViewModel get() {
    // The session manager is fetched before the repository, matching the parameter order of
    // newInstance and the constructor; swapping the arguments would not compile since their types
    // differ.
    return newInstance(sessionManagerProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * javax.inject providers are adapted with Providers.asDaggerProvider before storage, so the
   * instance only ever deals with Dagger's Provider.
   */
  public static ProfileChangeAddressViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new ProfileChangeAddressViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static ProfileChangeAddressViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new ProfileChangeAddressViewModel_Factory(sessionManagerProvider, profileRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready instances, for callers that already hold both
   * dependencies.
   */
  public static ProfileChangeAddressViewModel newInstance(SessionManager sessionManager,
      ProfileServiceRepository profileRepository) {
    return new ProfileChangeAddressViewModel(sessionManager, profileRepository);
  }
}
