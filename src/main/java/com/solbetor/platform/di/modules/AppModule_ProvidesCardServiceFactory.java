/*
 * Creates CardService values by passing the provided Retrofit to AppModule.providesCardService and
 * checking the result for null. No scope is recorded, so every get() makes a fresh call to the
 * module.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.CardService;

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
public final class AppModule_ProvidesCardServiceFactory implements Factory<CardService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesCardServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardService get() {
    // Fetches Retrofit first and then calls the static helper, so the module method always
    // receives a resolved instance.
    return providesCardService(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesCardServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // This javax.inject overload wraps its argument with Providers.asDaggerProvider and then uses
    // the same constructor as the other overload.
    return new AppModule_ProvidesCardServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvidesCardServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesCardServiceFactory(module, retrofitProvider);
  }

  public static CardService providesCardService(AppModule instance, Retrofit retrofit) {
    // Lets code that already holds the module and a Retrofit get the service without a factory
    // instance; it throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCardService(retrofit));
  }
}
