/*
 * Builds the default, unqualified Retrofit from a Moshi instance, the OkHttpClient binding and an
 * EnvironmentManager: get() resolves all three providers and passes them, with the module, to
 * provideRetrofit, which delegates to AppModule and rejects null. The empty QualifierMetadata
 * keeps this binding separate from the @Named Retrofit of AppModule_ProvideRetrofitForIPFactory,
 * which takes only Moshi. The scope metadata marks it activity-retained, though get() caches
 * nothing itself.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.util.EnvironmentManager;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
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
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Moshi> moshiProvider;

  // The client comes through a provider, so it is only built when get() runs and not when the
  // factory is created.
  private final Provider<OkHttpClient> okHttpClientProvider;

  // What provideRetrofit reads from the EnvironmentManager is decided inside AppModule.
  private final Provider<EnvironmentManager> environmentManagerProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried Moshi first, then the client, then the environment manager, following
    // Java's left-to-right argument order; a failure in one skips the rest.
    return provideRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), environmentManagerProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    // Each javax.inject.Provider is wrapped separately so that the constructor only ever sees
    // Dagger Providers.
    return new AppModule_ProvideRetrofitFactory(module, Providers.asDaggerProvider(moshiProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(environmentManagerProvider));
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new AppModule_ProvideRetrofitFactory(module, moshiProvider, okHttpClientProvider, environmentManagerProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, Moshi moshi,
      OkHttpClient okHttpClient, EnvironmentManager environmentManager) {
    // Throws NullPointerException if AppModule.provideRetrofit returns null; the three arguments
    // are passed through without a check.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(moshi, okHttpClient, environmentManager));
  }
}
