/*
 * Provides MoneyService by giving AppModule.providesMoneyService the Retrofit taken from its
 * provider at the time get() runs. The factory keeps only the module and that provider. No scope
 * is recorded and no instance is cached, so each call builds through the module again.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.MoneyService;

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
public final class AppModule_ProvidesMoneyServiceFactory implements Factory<MoneyService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesMoneyServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoneyService get() {
    // The Retrofit provider is queried here and not in the constructor, so it is not needed until
    // the first request.
    return providesMoneyService(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesMoneyServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject.Provider into Dagger's Provider type so it fits the single field.
    return new AppModule_ProvidesMoneyServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvidesMoneyServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesMoneyServiceFactory(module, retrofitProvider);
  }

  public static MoneyService providesMoneyService(AppModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMoneyService(retrofit));
  }
}
