/*
 * Builds the FeaturesService binding from a Retrofit instance: get() obtains Retrofit from its
 * provider, and the static provideFeatureService passes it to the module and checks the result for
 * null. The empty scope metadata marks the binding as unscoped, so each get() asks the module for
 * a new result.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.FeaturesService;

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
public final class AppModule_ProvideFeatureServiceFactory implements Factory<FeaturesService> {
  private final AppModule module;

  // Read inside get() rather than in the constructor, so Retrofit is only requested when a
  // FeaturesService is actually needed.
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFeatureServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeaturesService get() {
    return provideFeatureService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideFeatureServiceFactory create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject.Provider so that both overloads end up storing the same Dagger
    // Provider type.
    return new AppModule_ProvideFeatureServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvideFeatureServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFeatureServiceFactory(module, retrofitProvider);
  }

  public static FeaturesService provideFeatureService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureService(retrofit));
  }
}
