/*
 * Dagger factory for ChangePasswordViewModel that keeps providers for a ProfileServiceRepository
 * and a SharedPreferences. Each get call pulls one value from each provider, repository first, and
 * passes them to newInstance, which calls the constructor, so every get returns a new view model.
 * The two create overloads accept Dagger or javax.inject providers and both store the Dagger type.
 */
package com.solbetor.platform.ui.profile.changepassword;

import android.content.SharedPreferences;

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
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ProfileServiceRepository> profileServiceRepositoryProvider;

  /**
   * Whether each get sees the same SharedPreferences object depends on how the binding behind this
   * provider is scoped, not on this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.profileServiceRepositoryProvider = profileServiceRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(profileServiceRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Adapts both javax.inject providers with Providers.asDaggerProvider before building the
   * factory.
   */
  public static ChangePasswordViewModel_Factory create(
      javax.inject.Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangePasswordViewModel_Factory(Providers.asDaggerProvider(profileServiceRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangePasswordViewModel_Factory(profileServiceRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no provider lookup.
   */
  public static ChangePasswordViewModel newInstance(ProfileServiceRepository profileServiceRepository,
      SharedPreferences sharedPreferences) {
    return new ChangePasswordViewModel(profileServiceRepository, sharedPreferences);
  }
}
