/*
 * A Dagger factory that builds an AccountsViewModel from a DashboardRepository, a SessionManager
 * and SharedPreferences held behind providers. Each get() call asks every provider again and
 * constructs a fresh view model. The static create overloads accept javax or Dagger providers, and
 * newInstance builds directly from ready values.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  /**
   * These are kept as providers rather than values, so resolution waits until get() and follows
   * whatever scope the graph binds each type to.
   */
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AccountsViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountsViewModel get() {
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static AccountsViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider, so both create overloads
    // share one constructor.
    return new AccountsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static AccountsViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AccountsViewModel_Factory(repositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  public static AccountsViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager, SharedPreferences preferences) {
    return new AccountsViewModel(repository, sessionManager, preferences);
  }
}
