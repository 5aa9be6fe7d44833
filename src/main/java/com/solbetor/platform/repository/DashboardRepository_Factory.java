/*
 * Builds DashboardRepository objects for Dagger from five service providers. The component gets a
 * factory through one of the create overloads and then calls get(). get() takes one instance from
 * each provider and passes them, in constructor order, to newInstance. The factory keeps no built
 * repository, so each get() call constructs a new one. The ActivityRetainedScoped metadata only
 * records the scope.
 */
package com.solbetor.platform.repository;

import com.solbetor.platform.api.AccountsService;
import com.solbetor.platform.api.CardService;
import com.solbetor.platform.api.DashboardService;
import com.solbetor.platform.api.MoneyService;
import com.solbetor.platform.api.UserService;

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
public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  // Providers are stored as given with no null check, so a null one only fails, with a
  // NullPointerException, when get() dereferences it.
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<DashboardService> dashboardServiceProvider;

  private final Provider<CardService> cardServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MoneyService> moneyServiceProvider;

  public DashboardRepository_Factory(Provider<AccountsService> accountsServiceProvider,
      Provider<DashboardService> dashboardServiceProvider,
      Provider<CardService> cardServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MoneyService> moneyServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.dashboardServiceProvider = dashboardServiceProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.moneyServiceProvider = moneyServiceProvider;
  }

  @Override
  public DashboardRepository get() {
    // Java evaluates these arguments left to right, so the accounts provider is asked first and
    // the money provider last. If any provider throws, the later ones are not called and no
    // repository is built.
    return newInstance(accountsServiceProvider.get(), dashboardServiceProvider.get(), cardServiceProvider.get(), userServiceProvider.get(), moneyServiceProvider.get());
  }

  // Overload for plain javax.inject providers: each one is wrapped with
  // Providers.asDaggerProvider, so the fields always hold the Dagger provider type.
  public static DashboardRepository_Factory create(
      javax.inject.Provider<AccountsService> accountsServiceProvider,
      javax.inject.Provider<DashboardService> dashboardServiceProvider,
      javax.inject.Provider<CardService> cardServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<MoneyService> moneyServiceProvider) {
    return new DashboardRepository_Factory(Providers.asDaggerProvider(accountsServiceProvider), Providers.asDaggerProvider(dashboardServiceProvider), Providers.asDaggerProvider(cardServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(moneyServiceProvider));
  }

  // Takes providers that already have the Dagger type and stores them unwrapped.
  public static DashboardRepository_Factory create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<DashboardService> dashboardServiceProvider,
      Provider<CardService> cardServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MoneyService> moneyServiceProvider) {
    return new DashboardRepository_Factory(accountsServiceProvider, dashboardServiceProvider, cardServiceProvider, userServiceProvider, moneyServiceProvider);
  }

  // Static path that skips the providers, for callers that already hold the five services; the
  // argument order must match the DashboardRepository constructor.
  public static DashboardRepository newInstance(AccountsService accountsService,
      DashboardService dashboardService, CardService cardService, UserService userService,
      MoneyService moneyService) {
    return new DashboardRepository(accountsService, dashboardService, cardService, userService, moneyService);
  }
}
