/*
 * Dagger factory for AccountBalanceViewModel. Its three providers supply the repository, the
 * session manager and the shared preferences. Each get call resolves all three and builds a new
 * view model through newInstance. The create overloads accept either javax.inject or Dagger
 * providers and produce the same factory.
 */
package com.solbetor.platform.ui.dashboard.accountbalance;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountBalanceViewModel_Factory implements Factory<AccountBalanceViewModel> {
  // Each of the three provider fields is read only in get, once per view model built.
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AccountBalanceViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountBalanceViewModel get() {
    // The providers are called in constructor order, and each call to get builds a separate view
    // model.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static AccountBalanceViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // The javax.inject providers are adapted to Dagger providers before they are stored, so get
    // works the same whichever overload built the factory.
    return new AccountBalanceViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static AccountBalanceViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AccountBalanceViewModel_Factory(repositoryProvider, sessionManagerProvider, preferencesProvider);
  }

  // Unlike the dashboard factory, this method does not mark the preferences parameter as nullable.
  public static AccountBalanceViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager, SharedPreferences preferences) {
    return new AccountBalanceViewModel(repository, sessionManager, preferences);
  }
}
