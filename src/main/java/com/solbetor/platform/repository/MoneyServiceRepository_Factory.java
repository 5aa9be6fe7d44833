/*
 * Supplies MoneyServiceRepository instances for Dagger from a MoneyService provider. get() takes
 * one service from it and passes it to newInstance, building a new repository every time it is
 * called.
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
public final class MoneyServiceRepository_Factory implements Factory<MoneyServiceRepository> {
  // Not checked for null here; a null provider only fails when get() is invoked.
  private final Provider<MoneyService> moneyServiceProvider;

  public MoneyServiceRepository_Factory(Provider<MoneyService> moneyServiceProvider) {
    this.moneyServiceProvider = moneyServiceProvider;
  }

  @Override
  public MoneyServiceRepository get() {
    return newInstance(moneyServiceProvider.get());
  }

  public static MoneyServiceRepository_Factory create(
      javax.inject.Provider<MoneyService> moneyServiceProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider before construction.
    return new MoneyServiceRepository_Factory(Providers.asDaggerProvider(moneyServiceProvider));
  }

  public static MoneyServiceRepository_Factory create(
      Provider<MoneyService> moneyServiceProvider) {
    return new MoneyServiceRepository_Factory(moneyServiceProvider);
  }

  // Bypasses the provider for callers that hold a MoneyService directly.
  public static MoneyServiceRepository newInstance(MoneyService moneyService) {
    return new MoneyServiceRepository(moneyService);
  }
}
