/*
 * Supplies MoneyInServiceRepository instances for Dagger from one MoneyInService provider. get()
 * obtains a service and hands it to newInstance, so each call constructs a separate repository
 * rather than returning a shared one.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.MoneyInService;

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
public final class MoneyInServiceRepository_Factory implements Factory<MoneyInServiceRepository> {
  // Stored without checks; if it is null, the failure appears as a NullPointerException inside
  // get().
  private final Provider<MoneyInService> moneyInServiceProvider;

  public MoneyInServiceRepository_Factory(Provider<MoneyInService> moneyInServiceProvider) {
    this.moneyInServiceProvider = moneyInServiceProvider;
  }

  @Override
  public MoneyInServiceRepository get() {
    return newInstance(moneyInServiceProvider.get());
  }

  public static MoneyInServiceRepository_Factory create(
      javax.inject.Provider<MoneyInService> moneyInServiceProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider; the other overload stores a
    // Dagger provider unchanged.
    return new MoneyInServiceRepository_Factory(Providers.asDaggerProvider(moneyInServiceProvider));
  }

  public static MoneyInServiceRepository_Factory create(
      Provider<MoneyInService> moneyInServiceProvider) {
    return new MoneyInServiceRepository_Factory(moneyInServiceProvider);
  }

  // Direct construction for callers that already hold a MoneyInService.
  public static MoneyInServiceRepository newInstance(MoneyInService moneyInService) {
    return new MoneyInServiceRepository(moneyInService);
  }
}
