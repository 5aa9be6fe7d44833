/*
 * Dagger factory for MakeAPaymentViewModel, which takes a MoneyOutServiceRepository and a
 * SessionManager. The factory holds one provider for each. get() draws one value from each
 * provider and hands the pair to newInstance, which calls the view model constructor with the
 * repository first and the session manager second. The create overloads differ only in whether the
 * providers are javax.inject or Dagger types.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import com.solbetor.platform.repository.MoneyOutServiceRepository;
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
public final class MakeAPaymentViewModel_Factory implements Factory<MakeAPaymentViewModel> {
  private final Provider<MoneyOutServiceRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MakeAPaymentViewModel_Factory(Provider<MoneyOutServiceRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MakeAPaymentViewModel get() {
    // Arguments are resolved in constructor order, the repository before the session manager, and
    // both afresh on each call.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static MakeAPaymentViewModel_Factory create(
      javax.inject.Provider<MoneyOutServiceRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax.inject provider is wrapped separately into Dagger's Provider before the factory
    // is built.
    return new MakeAPaymentViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static MakeAPaymentViewModel_Factory create(
      Provider<MoneyOutServiceRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MakeAPaymentViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static MakeAPaymentViewModel newInstance(MoneyOutServiceRepository repository,
      SessionManager sessionManager) {
    return new MakeAPaymentViewModel(repository, sessionManager);
  }
}
