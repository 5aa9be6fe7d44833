/*
 * Supplies MoneyOutServiceRepository instances for Dagger, backed by a MoneyOutService provider.
 * Each get() call pulls a service from the provider and constructs a new repository through
 * newInstance. The factory keeps no reference to what it builds.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.MoneyOutService;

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
public final class MoneyOutServiceRepository_Factory implements Factory<MoneyOutServiceRepository> {
  // The only dependency; no null check is done, so a missing provider fails at get() time, not
  // when the factory is constructed.
  private final Provider<MoneyOutService> moneyOutServiceProvider;

  public MoneyOutServiceRepository_Factory(Provider<MoneyOutService> moneyOutServiceProvider) {
    this.moneyOutServiceProvider = moneyOutServiceProvider;
  }

  @Override
  public MoneyOutServiceRepository get() {
    return newInstance(moneyOutServiceProvider.get());
  }

  public static MoneyOutServiceRepository_Factory create(
      javax.inject.Provider<MoneyOutService> moneyOutServiceProvider) {
    // javax.inject providers go through Providers.asDaggerProvider, so the field keeps a single
    // provider type.
    return new MoneyOutServiceRepository_Factory(Providers.asDaggerProvider(moneyOutServiceProvider));
  }

  public static MoneyOutServiceRepository_Factory create(
      Provider<MoneyOutService> moneyOutServiceProvider) {
    return new MoneyOutServiceRepository_Factory(moneyOutServiceProvider);
  }

  // Also callable without providers when a MoneyOutService is already at hand.
  public static MoneyOutServiceRepository newInstance(MoneyOutService moneyOutService) {
    return new MoneyOutServiceRepository(moneyOutService);
  }
}
