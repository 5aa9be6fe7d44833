/*
 * Dagger factory that builds a ProfileAddressViewModel from a provider of SessionManager. Each get
 * call asks the provider for a SessionManager and hands it to newInstance, which calls the
 * constructor, so every get yields a new view model.
 */
package com.solbetor.platform.ui.profile.address;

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
public final class ProfileAddressViewModel_Factory implements Factory<ProfileAddressViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ProfileAddressViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileAddressViewModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, so both create
   * overloads produce a factory holding the same Dagger Provider type.
   */
  public static ProfileAddressViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ProfileAddressViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static ProfileAddressViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ProfileAddressViewModel_Factory(sessionManagerProvider);
  }

  /**
   * Builds the view model straight from a ready SessionManager, with no provider involved.
   */
  public static ProfileAddressViewModel newInstance(SessionManager sessionManager) {
    return new ProfileAddressViewModel(sessionManager);
  }
}
