/*
 * Supplies VerifyPhoneNumberViewModel instances to Dagger. On every get() it resolves a
 * ProfileServiceRepository and a SessionManager from stored providers and passes both to the
 * constructor through newInstance. The two create overloads differ only in provider type:
 * javax.inject providers are first adapted with Providers.asDaggerProvider.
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
public final class VerifyPhoneNumberViewModel_Factory implements Factory<VerifyPhoneNumberViewModel> {
  /**
   * Providers are kept here rather than resolved values, so dependencies are looked up at each
   * get() instead of when the factory is built.
   */
  private final Provider<ProfileServiceRepository> profileServiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VerifyPhoneNumberViewModel_Factory(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileServiceRepositoryProvider = profileServiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VerifyPhoneNumberViewModel get() {
    return newInstance(profileServiceRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static VerifyPhoneNumberViewModel_Factory create(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VerifyPhoneNumberViewModel_Factory(profileServiceRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Overloading on javax.inject.Provider lets callers holding the standard interface use this
   * factory without converting the providers themselves.
   */
  public static VerifyPhoneNumberViewModel_Factory create(
      javax.inject.Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new VerifyPhoneNumberViewModel_Factory(Providers.asDaggerProvider(profileServiceRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static VerifyPhoneNumberViewModel newInstance(
      ProfileServiceRepository profileServiceRepository, SessionManager sessionManager) {
    return new VerifyPhoneNumberViewModel(profileServiceRepository, sessionManager);
  }
}
