/*
 * Dagger factory that builds a SearchAddressViewModel from a provider of ProfileServiceRepository.
 * Each get call pulls a repository from the provider and passes it to newInstance, which calls the
 * constructor, so every get returns a new view model.
 */
package com.solbetor.platform.ui.profile.address;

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
public final class SearchAddressViewModel_Factory implements Factory<SearchAddressViewModel> {
  private final Provider<ProfileServiceRepository> profileRepositoryProvider;

  public SearchAddressViewModel_Factory(Provider<ProfileServiceRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SearchAddressViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the field's Dagger
   * Provider type.
   */
  public static SearchAddressViewModel_Factory create(
      javax.inject.Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new SearchAddressViewModel_Factory(Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static SearchAddressViewModel_Factory create(
      Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new SearchAddressViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Builds the view model directly from a ready repository, bypassing the provider.
   */
  public static SearchAddressViewModel newInstance(ProfileServiceRepository profileRepository) {
    return new SearchAddressViewModel(profileRepository);
  }
}
