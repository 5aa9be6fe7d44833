/*
 * Builds HelpViewModel instances for Dagger from four providers: a help repository, a session
 * manager, shared preferences and a money-in service repository. Each get() call draws one value
 * from every provider, in that order, and passes them to newInstance, which calls the view model
 * constructor. The create overload that takes javax.inject providers wraps each one with
 * Providers.asDaggerProvider, and the other overload keeps them as passed.
 */
package com.solbetor.platform.ui.help;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.HelpRepository;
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
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<HelpRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public HelpViewModel_Factory(Provider<HelpRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.moneyInServiceRepositoryProvider = moneyInServiceRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    // Nothing is cached, so every call yields a new HelpViewModel; whether the four dependencies
    // are shared depends on how their providers are scoped.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get(), moneyInServiceRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(
      javax.inject.Provider<HelpRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    // Wrapping lets the same constructor, which takes Dagger's Provider type, accept javax.inject
    // providers.
    return new HelpViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(moneyInServiceRepositoryProvider));
  }

  public static HelpViewModel_Factory create(Provider<HelpRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    return new HelpViewModel_Factory(repositoryProvider, sessionManagerProvider, preferencesProvider, moneyInServiceRepositoryProvider);
  }

  /**
   * The parameter order must stay aligned with the HelpViewModel constructor, because the
   * arguments are passed through by position.
   */
  public static HelpViewModel newInstance(HelpRepository repository, SessionManager sessionManager,
      SharedPreferences preferences, MoneyInServiceRepository moneyInServiceRepository) {
    return new HelpViewModel(repository, sessionManager, preferences, moneyInServiceRepository);
  }
}
