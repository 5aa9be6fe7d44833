/*
 * Builds TransferInViewModel for Dagger and Hilt from three providers: the dashboard repository,
 * the money-in repository and the session manager. Each get pulls a value from every provider in
 * that order and hands them to the constructor through newInstance. The two create overloads
 * differ only in the provider type they accept; javax providers are wrapped first, so both paths
 * build the same factory.
 */
package com.solbetor.platform.ui.money.moneyin.transferin;

import com.solbetor.platform.repository.DashboardRepository;
import com.solbetor.platform.repository.MoneyInServiceRepository;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class TransferInViewModel_Factory implements Factory<TransferInViewModel> {
  // Providers are held rather than values, so each get resolves the dependencies anew according to
  // their own bindings.
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TransferInViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.moneyInServiceRepositoryProvider = moneyInServiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TransferInViewModel get() {
    // The argument order must match the constructor's parameter order. The three types are
    // distinct, so a swap fails to compile rather than passing the wrong dependency.
    return newInstance(dashboardRepositoryProvider.get(), moneyInServiceRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static TransferInViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax provider is adapted separately, and the resulting factory behaves exactly like
    // one built from Dagger providers.
    return new TransferInViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(moneyInServiceRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static TransferInViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransferInViewModel_Factory(dashboardRepositoryProvider, moneyInServiceRepositoryProvider, sessionManagerProvider);
  }

  public static TransferInViewModel newInstance(DashboardRepository dashboardRepository,
      MoneyInServiceRepository moneyInServiceRepository, SessionManager sessionManager) {
    // Static and free of the providers, so the view model can be built directly from
    // already-resolved dependencies without a factory instance.
    return new TransferInViewModel(dashboardRepository, moneyInServiceRepository, sessionManager);
  }
}
