/*
 * Holds one provider for each constructor dependency of TransferOutMainAccountViewModel and
 * resolves them only when get() runs. The providers are asked anew on each call, so whether a
 * repository or session object is shared between view models is decided by the provider passed in,
 * not by this class. The two create overloads differ only in the provider type they accept.
 * newInstance is the single place where the constructor is called.
 */
package com.solbetor.platform.ui.money.moneyout.transferout;

import com.solbetor.platform.repository.DashboardRepository;
import com.solbetor.platform.repository.MoneyInServiceRepository;
import com.solbetor.platform.repository.MoneyOutServiceRepository;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new TransferOutMainAccountViewModel on every get(); no instance is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferOutMainAccountViewModel_Factory implements Factory<TransferOutMainAccountViewModel> {
  // Set once in the constructor and never null-checked; a null provider fails only when get()
  // first reaches it.
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider;

  // Only stores the providers; no dependency is obtained here.
  public TransferOutMainAccountViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.moneyInServiceRepositoryProvider = moneyInServiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.moneyOutServiceRepositoryProvider = moneyOutServiceRepositoryProvider;
  }

  @Override
  public TransferOutMainAccountViewModel get() {
    // The providers are queried on each call, in constructor parameter order: dashboard,
    // money-in, session, money-out.
    return newInstance(dashboardRepositoryProvider.get(), moneyInServiceRepositoryProvider.get(), sessionManagerProvider.get(), moneyOutServiceRepositoryProvider.get());
  }

  // Accepts javax.inject providers; each is wrapped with Providers.asDaggerProvider so both
  // overloads store the same provider type.
  public static TransferOutMainAccountViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    return new TransferOutMainAccountViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(moneyInServiceRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(moneyOutServiceRepositoryProvider));
  }

  // Takes dagger.internal providers as they are, with no wrapping.
  public static TransferOutMainAccountViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    return new TransferOutMainAccountViewModel_Factory(dashboardRepositoryProvider, moneyInServiceRepositoryProvider, sessionManagerProvider, moneyOutServiceRepositoryProvider);
  }

  // Constructs the view model directly from ready dependencies, bypassing providers.
  public static TransferOutMainAccountViewModel newInstance(DashboardRepository dashboardRepository,
      MoneyInServiceRepository moneyInServiceRepository, SessionManager sessionManager,
      MoneyOutServiceRepository moneyOutServiceRepository) {
    // Positional: the first three arguments go on to TransferInViewModel, and only the money-out
    // repository stays with the subclass.
    return new TransferOutMainAccountViewModel(dashboardRepository, moneyInServiceRepository, sessionManager, moneyOutServiceRepository);
  }
}
