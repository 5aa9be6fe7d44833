/*
 * Creates the LogService binding from Retrofit: get() pulls a Retrofit from retrofitProvider and
 * forwards it, with the module, to provideLogService, which delegates to AppModule and fails on
 * null. No scope is recorded, and get() calls the module each time.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.LogService;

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
public final class AppModule_ProvideLogServiceFactory implements Factory<LogService> {
  private final AppModule module;

  // Unqualified key, so this receives the plain Retrofit binding and not the @Named one from
  // AppModule_ProvideRetrofitForIPFactory.
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideLogServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogService get() {
    return provideLogService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideLogServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Each javax.inject.Provider is adapted before it is stored, so get() behaves the same
    // whichever overload built the factory.
    return new AppModule_ProvideLogServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvideLogServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideLogServiceFactory(module, retrofitProvider);
  }

  public static LogService provideLogService(AppModule instance, Retrofit retrofit) {
    // Throws NullPointerException if AppModule.provideLogService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogService(retrofit));
  }
}
