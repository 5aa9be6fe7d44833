/*
 * Dagger factory that builds an EditEmailsViewModel from a ProfileServiceRepository provider. The
 * factory keeps the provider and queries it again on each get(), so every call yields a fresh view
 * model.
 */
package com.solbetor.platform.ui.profile.email;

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
public final class EditEmailsViewModel_Factory implements Factory<EditEmailsViewModel> {
  private final Provider<ProfileServiceRepository> profileRepositoryProvider;

  public EditEmailsViewModel_Factory(Provider<ProfileServiceRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public EditEmailsViewModel get() {
    // The repository is fetched at call time, not when the factory is created, so the provider's
    // own binding decides whether instances share one repository.
    return newInstance(profileRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers, which wraps the provider with Providers.asDaggerProvider
   * before storing it.
   */
  public static EditEmailsViewModel_Factory create(
      javax.inject.Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new EditEmailsViewModel_Factory(Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static EditEmailsViewModel_Factory create(
      Provider<ProfileServiceRepository> profileRepositoryProvider) {
    return new EditEmailsViewModel_Factory(profileRepositoryProvider);
  }

  public static EditEmailsViewModel newInstance(ProfileServiceRepository profileRepository) {
    return new EditEmailsViewModel(profileRepository);
  }
}
