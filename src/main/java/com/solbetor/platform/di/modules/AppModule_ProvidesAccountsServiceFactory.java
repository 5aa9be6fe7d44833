/*
 * Supplies an AccountsService by handing a Retrofit instance to AppModule.providesAccountsService.
 * The binding records no scope, and get() asks the module on every call, so each request may
 * receive a new service object.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.AccountsService;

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
public final class AppModule_ProvidesAccountsServiceFactory implements Factory<AccountsService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesAccountsServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsService get() {
    // Retrofit is resolved from its provider here, not in the constructor, so it is not created
    // until the service is first requested.
    return providesAccountsService(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesAccountsServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesAccountsServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvidesAccountsServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    // Used when the caller already holds Dagger's Provider type, so no wrapping is needed.
    return new AppModule_ProvidesAccountsServiceFactory(module, retrofitProvider);
  }

  public static AccountsService providesAccountsService(AppModule instance, Retrofit retrofit) {
    // A null from the module fails here with NullPointerException before it can reach an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountsService(retrofit));
  }
}
