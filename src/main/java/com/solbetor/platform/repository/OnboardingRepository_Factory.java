/*
 * Supplies OnboardingRepository instances for Dagger from an OnboardingService provider. get()
 * fetches one service and passes it through newInstance to the constructor, so repeated calls give
 * distinct repositories.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.OnboardingService;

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
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  // Stored unchecked; the provider is only consulted when a repository is requested through get().
  private final Provider<OnboardingService> serviceProvider;

  public OnboardingRepository_Factory(Provider<OnboardingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OnboardingRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static OnboardingRepository_Factory create(
      javax.inject.Provider<OnboardingService> serviceProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider.
    return new OnboardingRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static OnboardingRepository_Factory create(Provider<OnboardingService> serviceProvider) {
    return new OnboardingRepository_Factory(serviceProvider);
  }

  // Takes an OnboardingService the caller already has and constructs the repository directly.
  public static OnboardingRepository newInstance(OnboardingService onboardingService) {
    return new OnboardingRepository(onboardingService);
  }
}
