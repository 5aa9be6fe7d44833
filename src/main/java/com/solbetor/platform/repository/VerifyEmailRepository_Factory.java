/*
 * Supplies VerifyEmailRepository instances for Dagger from an OnboardingService provider, the same
 * service type OnboardingRepository_Factory uses. Each get() call fetches a service and constructs
 * a separate repository through newInstance.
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
public final class VerifyEmailRepository_Factory implements Factory<VerifyEmailRepository> {
  // Stored as given without checks; the provider is first used inside get().
  private final Provider<OnboardingService> serviceProvider;

  public VerifyEmailRepository_Factory(Provider<OnboardingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyEmailRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static VerifyEmailRepository_Factory create(
      javax.inject.Provider<OnboardingService> serviceProvider) {
    // Converts a javax.inject provider with Providers.asDaggerProvider, so the field keeps the
    // Dagger type.
    return new VerifyEmailRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static VerifyEmailRepository_Factory create(
      Provider<OnboardingService> serviceProvider) {
    return new VerifyEmailRepository_Factory(serviceProvider);
  }

  // Static path for callers that already hold an OnboardingService.
  public static VerifyEmailRepository newInstance(OnboardingService service) {
    return new VerifyEmailRepository(service);
  }
}
