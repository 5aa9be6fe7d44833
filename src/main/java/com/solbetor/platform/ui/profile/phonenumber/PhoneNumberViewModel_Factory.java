/*
 * Builds PhoneNumberViewModel instances for Dagger from two stored providers. Each get() call
 * pulls a repository and a session manager from them and passes both to the constructor. The
 * static create methods accept either Dagger's own Provider type or javax.inject providers; the
 * latter are wrapped with Providers.asDaggerProvider, so both paths end in the same constructor.
 */
package com.solbetor.platform.ui.profile.phonenumber;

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
public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  private final Provider<ProfileServiceRepository> profileServiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PhoneNumberViewModel_Factory(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileServiceRepositoryProvider = profileServiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call constructs a new view model, because newInstance always uses new. Whether the
   * repository and session manager are shared across calls is decided by the providers passed in.
   */
  @Override
  public PhoneNumberViewModel get() {
    return newInstance(profileServiceRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static PhoneNumberViewModel_Factory create(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PhoneNumberViewModel_Factory(profileServiceRepositoryProvider, sessionManagerProvider);
  }

  public static PhoneNumberViewModel_Factory create(
      javax.inject.Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new PhoneNumberViewModel_Factory(Providers.asDaggerProvider(profileServiceRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  /**
   * Lets callers build the view model directly from dependencies that are already resolved,
   * without going through the providers.
   */
  public static PhoneNumberViewModel newInstance(ProfileServiceRepository profileServiceRepository,
      SessionManager sessionManager) {
    return new PhoneNumberViewModel(profileServiceRepository, sessionManager);
  }
}
