/*
 * Supplies IpApiService built from a separate Retrofit instance that is passed to
 * AppModule.providesIpApiService. The qualifier metadata records that a javax.inject.Named
 * qualifier takes part in this binding, which separates this Retrofit from the unqualified one the
 * other service factories use. Each get() resolves that Retrofit and calls the module again.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.ui.splash.IpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesIpApiServiceFactory implements Factory<IpApiService> {
  private final AppModule module;

  // Holds the named Retrofit provider; passing the unqualified Retrofit provider instead would
  // build the service from a different binding.
  private final Provider<Retrofit> retrofitForIPProvider;

  public AppModule_ProvidesIpApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitForIPProvider) {
    this.module = module;
    this.retrofitForIPProvider = retrofitForIPProvider;
  }

  @Override
  public IpApiService get() {
    return providesIpApiService(module, retrofitForIPProvider.get());
  }

  public static AppModule_ProvidesIpApiServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitForIPProvider) {
    // Wraps a javax.inject.Provider with Providers.asDaggerProvider and keeps it in the same field
    // as the other overload.
    return new AppModule_ProvidesIpApiServiceFactory(module, Providers.asDaggerProvider(retrofitForIPProvider));
  }

  public static AppModule_ProvidesIpApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitForIPProvider) {
    return new AppModule_ProvidesIpApiServiceFactory(module, retrofitForIPProvider);
  }

  public static IpApiService providesIpApiService(AppModule instance, Retrofit retrofitForIP) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIpApiService(retrofitForIP));
  }
}
