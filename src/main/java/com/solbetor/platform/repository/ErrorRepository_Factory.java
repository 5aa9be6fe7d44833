/*
 * Supplies ErrorRepository instances for Dagger from a single Android Context provider. get() asks
 * the provider for a Context and passes it to newInstance, producing a new repository on every
 * call.
 */
package com.solbetor.platform.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorRepository_Factory implements Factory<ErrorRepository> {
  private final Provider<Context> contextProvider;

  public ErrorRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorRepository_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider, so the stored field always
    // has the Dagger provider type.
    return new ErrorRepository_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ErrorRepository_Factory create(Provider<Context> contextProvider) {
    return new ErrorRepository_Factory(contextProvider);
  }

  // Builds directly from a Context already in hand, with no provider involved.
  public static ErrorRepository newInstance(Context context) {
    return new ErrorRepository(context);
  }
}
