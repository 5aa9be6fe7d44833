/*
 * Supplies HelpRepository instances for Dagger, backed by a MoneyService provider. get() fetches a
 * service and passes it to newInstance, which calls the constructor, so every call yields a new
 * repository.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.MoneyService;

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
public final class HelpRepository_Factory implements Factory<HelpRepository> {
  // Held without a null check, so a null provider fails only when get() runs.
  private final Provider<MoneyService> serviceProvider;

  public HelpRepository_Factory(Provider<MoneyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HelpRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static HelpRepository_Factory create(javax.inject.Provider<MoneyService> serviceProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider before storing it.
    return new HelpRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static HelpRepository_Factory create(Provider<MoneyService> serviceProvider) {
    return new HelpRepository_Factory(serviceProvider);
  }

  // Static constructor route for a caller that already has a MoneyService.
  public static HelpRepository newInstance(MoneyService service) {
    return new HelpRepository(service);
  }
}
