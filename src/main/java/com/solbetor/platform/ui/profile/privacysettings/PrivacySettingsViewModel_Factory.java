/*
 * Creates PrivacySettingsViewModel for Dagger from a single ProfileServiceRepository provider,
 * resolving it on each get() and constructing a new view model. Either a Dagger provider or a
 * javax.inject provider can be given to create; the latter is adapted by
 * Providers.asDaggerProvider.
 */
package com.solbetor.platform.ui.profile.privacysettings;

import com.solbetor.platform.repository.ProfileServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  private final Provider<ProfileServiceRepository> repositoryProvider;

  public PrivacySettingsViewModel_Factory(
      Provider<ProfileServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivacySettingsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrivacySettingsViewModel_Factory create(
      Provider<ProfileServiceRepository> repositoryProvider) {
    return new PrivacySettingsViewModel_Factory(repositoryProvider);
  }

  public static PrivacySettingsViewModel_Factory create(
      javax.inject.Provider<ProfileServiceRepository> repositoryProvider) {
    return new PrivacySettingsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Constructs the view model straight from a resolved repository. get() delegates to this after
   * querying the provider.
   */
  public static PrivacySettingsViewModel newInstance(
      ProfileServiceRepository repository) {
    return new PrivacySettingsViewModel(repository);
  }
}
