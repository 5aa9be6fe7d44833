/*
 * Supplies ProfileServiceRepository instances for Dagger from two providers, one for
 * ProfileService and one for UserService. get() asks the profile provider first and the user
 * provider second, then passes both to newInstance in that order. No instance is cached, so each
 * call builds a new repository.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.ProfileService;
import com.solbetor.platform.api.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileServiceRepository_Factory implements Factory<ProfileServiceRepository> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<UserService> userServiceProvider;

  // Stores both providers as given; neither is called or checked for null until get() runs.
  public ProfileServiceRepository_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ProfileServiceRepository get() {
    return newInstance(profileServiceProvider.get(), userServiceProvider.get());
  }

  public static ProfileServiceRepository_Factory create(
      javax.inject.Provider<ProfileService> profileServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Both javax.inject providers are wrapped with Providers.asDaggerProvider, so the fields hold
    // the Dagger type.
    return new ProfileServiceRepository_Factory(Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static ProfileServiceRepository_Factory create(
      Provider<ProfileService> profileServiceProvider, Provider<UserService> userServiceProvider) {
    return new ProfileServiceRepository_Factory(profileServiceProvider, userServiceProvider);
  }

  // The argument order must match the ProfileServiceRepository constructor: profile service first,
  // then user service.
  public static ProfileServiceRepository newInstance(ProfileService profileService,
      UserService userService) {
    return new ProfileServiceRepository(profileService, userService);
  }
}
