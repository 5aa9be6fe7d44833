/*
 * Supplies ProfileService by resolving Retrofit from the injected provider and passing it to
 * AppModule.providesProfileService, then null-checking the result. The binding has no scope, and
 * this class holds no instance, so every get() may produce a new service.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.ProfileService;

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
    "rawtypes"
})
public final class AppModule_ProvidesProfileServiceFactory implements Factory<ProfileService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesProfileServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    // Each call fetches Retrofit anew before asking the module, so the service always uses what
    // the provider returns at that moment.
    return providesProfileService(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesProfileServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider; the other overload stores a
    // Dagger Provider directly.
    return new AppModule_ProvidesProfileServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvidesProfileServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService providesProfileService(AppModule instance, Retrofit retrofit) {
    // A null from the module stops here with NullPointerException and does not reach an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileService(retrofit));
  }
}
