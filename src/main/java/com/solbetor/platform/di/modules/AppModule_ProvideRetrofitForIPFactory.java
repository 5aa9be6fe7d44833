/*
 * Supplies a second Retrofit binding, qualified with javax.inject.Named, that the module builds
 * from Moshi alone; get() resolves Moshi and calls provideRetrofitForIP, which rejects null.
 * Unlike the unqualified Retrofit, it receives no OkHttpClient or EnvironmentManager, so its
 * client and base URL are left entirely to the module method.
 */
package com.solbetor.platform.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppModule_ProvideRetrofitForIPFactory implements Factory<Retrofit> {
  private final AppModule module;

  // The only input to the module method, fetched again on every get() call.
  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideRetrofitForIPFactory(AppModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The factory holds no Retrofit between calls, so reuse depends on the activity-retained scope
    // recorded above.
    return provideRetrofitForIP(module, moshiProvider.get());
  }

  public static AppModule_ProvideRetrofitForIPFactory create(AppModule module,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideRetrofitForIPFactory(module, Providers.asDaggerProvider(moshiProvider));
  }

  public static AppModule_ProvideRetrofitForIPFactory create(AppModule module,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideRetrofitForIPFactory(module, moshiProvider);
  }

  public static Retrofit provideRetrofitForIP(AppModule instance, Moshi moshi) {
    // Throws NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForIP(moshi));
  }
}
