/*
 * Returns a MoneyInService for injection by resolving Retrofit from its provider and passing it to
 * AppModule.providesMoneyInService. The binding is unscoped, and this class stores no result, so
 * each get() goes back to the module and may return a new service.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.MoneyInService;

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
public final class AppModule_ProvidesMoneyInServiceFactory implements Factory<MoneyInService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesMoneyInServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoneyInService get() {
    // Retrofit is looked up on every call, so construction of the service is deferred until
    // something requests it.
    return providesMoneyInService(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesMoneyInServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider before storing
    // it.
    return new AppModule_ProvidesMoneyInServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvidesMoneyInServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesMoneyInServiceFactory(module, retrofitProvider);
  }

  public static MoneyInService providesMoneyInService(AppModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMoneyInService(retrofit));
  }
}
