/*
 * A Dagger factory that builds an AccountsDetailViewModel from a DashboardRepository, a
 * SessionManager and SharedPreferences, each taken from its own provider. The providers are stored
 * once and queried again on every get() call, so each call yields a new view model whose
 * dependencies follow the providers' own scoping. The static create overloads build the factory
 * from either javax or Dagger providers, and newInstance skips providers entirely.
 */
package com.solbetor.platform.ui.dashboard.accounts;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.DashboardRepository;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsDetailViewModel_Factory implements Factory<AccountsDetailViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AccountsDetailViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountsDetailViewModel get() {
    // The providers are resolved in the order of newInstance's parameters: repository, session,
    // preferences. The three types differ, so a misordering fails to compile.
    return newInstance(dashboardRepositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static AccountsDetailViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Providers.asDaggerProvider adapts javax.inject providers to Dagger's Provider type, so both
    // overloads end in the same constructor.
    return new AccountsDetailViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static AccountsDetailViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AccountsDetailViewModel_Factory(dashboardRepositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  public static AccountsDetailViewModel newInstance(DashboardRepository dashboardRepository,
      SessionManager sessionManager, @Nullable SharedPreferences preferences) {
    return new AccountsDetailViewModel(dashboardRepository, sessionManager, preferences);
  }
}
