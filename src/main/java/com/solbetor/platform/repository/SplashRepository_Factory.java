/*
 * Supplies SplashRepository instances for Dagger from a FeaturesService provider. get() obtains
 * the service and builds a new repository through newInstance on every call.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.FeaturesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This scope metadata names no scope, unlike the ActivityRetainedScoped factories in this package.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<FeaturesService> serviceProvider;

  public SplashRepository_Factory(Provider<FeaturesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SplashRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static SplashRepository_Factory create(
      javax.inject.Provider<FeaturesService> serviceProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider.
    return new SplashRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static SplashRepository_Factory create(Provider<FeaturesService> serviceProvider) {
    return new SplashRepository_Factory(serviceProvider);
  }

  // Builds directly when a FeaturesService is already available.
  public static SplashRepository newInstance(FeaturesService service) {
    return new SplashRepository(service);
  }
}
