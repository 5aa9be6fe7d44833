/*
 * Builds a MoneyInViewModel from four providers: a SessionManager, a HelpRepository,
 * SharedPreferences and a MoneyInServiceRepository. get() pulls one value from each provider per
 * call and passes them to newInstance, which calls the view model constructor in the same argument
 * order. The two create overloads differ only in provider type; the javax.inject one wraps every
 * argument with Providers.asDaggerProvider before calling the constructor.
 */
package com.solbetor.platform.ui.money.moneyin;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyInViewModel_Factory implements Factory<MoneyInViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  // This generically named provider holds a HelpRepository, passed as the second constructor
  // argument, not the MoneyInServiceRepository.
  private final Provider<HelpRepository> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider;

  // The constructor only stores the providers; nothing is fetched until get() runs.
  public MoneyInViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<HelpRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.moneyInServiceRepositoryProvider = moneyInServiceRepositoryProvider;
  }

  @Override
  public MoneyInViewModel get() {
    // The argument order must match newInstance: session manager, help repository, preferences,
    // then money-in repository. Swapping the two repository providers would not compile, because
    // their types differ.
    return newInstance(sessionManagerProvider.get(), repositoryProvider.get(), preferencesProvider.get(), moneyInServiceRepositoryProvider.get());
  }

  public static MoneyInViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<HelpRepository> repositoryProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    return new MoneyInViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(moneyInServiceRepositoryProvider));
  }

  public static MoneyInViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<HelpRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MoneyInServiceRepository> moneyInServiceRepositoryProvider) {
    return new MoneyInViewModel_Factory(sessionManagerProvider, repositoryProvider, preferencesProvider, moneyInServiceRepositoryProvider);
  }

  public static MoneyInViewModel newInstance(SessionManager sessionManager,
      HelpRepository repository, SharedPreferences preferences,
      MoneyInServiceRepository moneyInServiceRepository) {
    // Each call constructs a new view model. Any sharing of its four dependencies comes from how
    // the providers are scoped.
    return new MoneyInViewModel(sessionManager, repository, preferences, moneyInServiceRepository);
  }
}
