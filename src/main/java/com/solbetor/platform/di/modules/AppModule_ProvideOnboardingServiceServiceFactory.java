/*
 * Provides OnboardingService from Retrofit: get() resolves Retrofit and passes it with the module
 * to provideOnboardingServiceService, which calls the module's method of that name and throws on a
 * null result. No scope is recorded, so each get() call goes back to the module.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.OnboardingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppModule_ProvideOnboardingServiceServiceFactory implements Factory<OnboardingService> {
  private final AppModule module;

  // Unqualified key, so it resolves to the plain Retrofit rather than the @Named one built from
  // Moshi alone.
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideOnboardingServiceServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingService get() {
    return provideOnboardingServiceService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideOnboardingServiceServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider; the overload below stores
    // a Dagger Provider unchanged.
    return new AppModule_ProvideOnboardingServiceServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvideOnboardingServiceServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideOnboardingServiceServiceFactory(module, retrofitProvider);
  }

  public static OnboardingService provideOnboardingServiceService(AppModule instance,
      Retrofit retrofit) {
    // Usable without a factory instance; a null service from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingServiceService(retrofit));
  }
}
