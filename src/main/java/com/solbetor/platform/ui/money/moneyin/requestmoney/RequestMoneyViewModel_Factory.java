/*
 * Builds RequestMoneyViewModel instances for Dagger and Hilt. The factory holds providers for the
 * money-in repository and the session manager, and on each get it pulls one value from each and
 * passes them to the constructor. The static create overloads accept either javax or Dagger
 * providers, and newInstance builds the view model directly from ready dependencies.
 */
package com.solbetor.platform.ui.money.moneyin.requestmoney;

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
public final class RequestMoneyViewModel_Factory implements Factory<RequestMoneyViewModel> {
  private final Provider<MoneyInServiceRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RequestMoneyViewModel_Factory(Provider<MoneyInServiceRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RequestMoneyViewModel get() {
    // Both providers are queried on every call, so whether the repository and session manager are
    // shared depends on their own bindings, not on this factory.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static RequestMoneyViewModel_Factory create(
      javax.inject.Provider<MoneyInServiceRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // The javax.inject providers are adapted to Dagger's Provider type, so both overloads reach
    // the same constructor.
    return new RequestMoneyViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static RequestMoneyViewModel_Factory create(
      Provider<MoneyInServiceRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RequestMoneyViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  // Static and independent of the providers, so a view model can be built from already-resolved
  // dependencies without a factory instance.
  public static RequestMoneyViewModel newInstance(MoneyInServiceRepository repository,
      SessionManager sessionManager) {
    return new RequestMoneyViewModel(repository, sessionManager);
  }
}
