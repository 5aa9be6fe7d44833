/*
 * Produces a DashboardService from the module's providesDashboardService method, feeding it the
 * Retrofit taken from the injected provider. The factory stores only the module and that provider.
 * Nothing is cached, and the unscoped metadata means each get() yields whatever the module builds
 * on that call.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.DashboardService;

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
public final class AppModule_ProvidesDashboardServiceFactory implements Factory<DashboardService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesDashboardServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardService get() {
    // The Retrofit lookup happens on each call, so changing the provider changes the instance that
    // later services are built from.
    return providesDashboardService(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesDashboardServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Converts a javax.inject.Provider with Providers.asDaggerProvider so both provider types end
    // up in the same field.
    return new AppModule_ProvidesDashboardServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvidesDashboardServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesDashboardServiceFactory(module, retrofitProvider);
  }

  public static DashboardService providesDashboardService(AppModule instance, Retrofit retrofit) {
    // Enforces the non-null contract of the provides method by throwing NullPointerException on a
    // null result.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardService(retrofit));
  }
}
