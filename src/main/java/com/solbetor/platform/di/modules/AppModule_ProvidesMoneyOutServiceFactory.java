/*
 * Creates a MoneyOutService by calling AppModule.providesMoneyOutService with the Retrofit
 * obtained from the injected provider, then rejecting a null result. No scope is recorded and
 * nothing is cached, so repeated get() calls each reach the module.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.MoneyOutService;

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
public final class AppModule_ProvidesMoneyOutServiceFactory implements Factory<MoneyOutService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesMoneyOutServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoneyOutService get() {
    // Resolves Retrofit and then delegates to the static helper, so both paths share the same null
    // check.
    return providesMoneyOutService(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesMoneyOutServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject variant wraps its provider; the overload below takes Dagger's Provider as
    // it is.
    return new AppModule_ProvidesMoneyOutServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvidesMoneyOutServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesMoneyOutServiceFactory(module, retrofitProvider);
  }

  public static MoneyOutService providesMoneyOutService(AppModule instance, Retrofit retrofit) {
    // Callable without a factory instance when the module and Retrofit are already at hand; it
    // throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesMoneyOutService(retrofit));
  }
}
