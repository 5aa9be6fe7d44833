/*
 * Provides the project's own JsonAdapter type, which is a different class from Moshi's
 * JsonAdapter, by passing a Moshi instance from its provider to the module's provideJsonAdapter
 * and null-checking the result. The binding is unscoped, so every get() call goes back to the
 * module.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.util.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class AppModule_ProvideJsonAdapterFactory implements Factory<JsonAdapter> {
  private final AppModule module;

  // Moshi is fetched on each get() call; the factory holds only the provider, never a Moshi
  // instance.
  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideJsonAdapterFactory(AppModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter get() {
    return provideJsonAdapter(module, moshiProvider.get());
  }

  public static AppModule_ProvideJsonAdapterFactory create(AppModule module,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideJsonAdapterFactory(module, Providers.asDaggerProvider(moshiProvider));
  }

  public static AppModule_ProvideJsonAdapterFactory create(AppModule module,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideJsonAdapterFactory(module, moshiProvider);
  }

  // Callable directly with any module and Moshi; throws NullPointerException if the module returns
  // null.
  public static JsonAdapter provideJsonAdapter(AppModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonAdapter(moshi));
  }
}
