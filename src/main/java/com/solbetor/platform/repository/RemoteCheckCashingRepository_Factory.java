/*
 * Supplies RemoteCheckCashingRepository instances for Dagger, backed by a MoneyInService provider,
 * the same service type MoneyInServiceRepository_Factory uses. get() pulls a service and
 * constructs a new repository through newInstance on each call.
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
public final class RemoteCheckCashingRepository_Factory implements Factory<RemoteCheckCashingRepository> {
  // Held without a null check, so a null provider would throw only inside get().
  private final Provider<MoneyInService> serviceProvider;

  public RemoteCheckCashingRepository_Factory(Provider<MoneyInService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCheckCashingRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static RemoteCheckCashingRepository_Factory create(
      javax.inject.Provider<MoneyInService> serviceProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider, so both overloads store the
    // same type.
    return new RemoteCheckCashingRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static RemoteCheckCashingRepository_Factory create(
      Provider<MoneyInService> serviceProvider) {
    return new RemoteCheckCashingRepository_Factory(serviceProvider);
  }

  // Direct route for a caller that already holds a MoneyInService.
  public static RemoteCheckCashingRepository newInstance(MoneyInService service) {
    return new RemoteCheckCashingRepository(service);
  }
}
