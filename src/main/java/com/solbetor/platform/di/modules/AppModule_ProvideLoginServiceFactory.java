/*
 * Produces the LoginService binding: get() resolves Retrofit through its provider, then
 * provideLoginService passes it to the module's method of the same name and rejects a null result.
 * The binding carries no scope, so every get() produces whatever the module returns for a new
 * call.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.LoginService;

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
public final class AppModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final AppModule module;

  // Unqualified Retrofit, so the @Named Retrofit from AppModule_ProvideRetrofitForIPFactory is not
  // the one that reaches this service.
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideLoginServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Retrofit is resolved first, before the module method runs; an exception from the provider
    // stops the module call.
    return provideLoginService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideLoginServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideLoginServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvideLoginServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  public static LoginService provideLoginService(AppModule instance, Retrofit retrofit) {
    // Static entry point that can run without a factory; a null service triggers a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(retrofit));
  }
}
