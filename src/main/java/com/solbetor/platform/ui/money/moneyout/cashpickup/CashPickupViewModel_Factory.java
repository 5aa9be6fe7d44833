/*
 * Dagger factory that builds CashPickupViewModel from three providers: the session manager, the
 * money-out service repository and the help repository. The providers are stored at construction.
 * Each get() call asks all three for a value before calling the view model constructor, so how
 * those dependencies are shared depends on the providers, not on this class.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup;

import com.solbetor.platform.repository.HelpRepository;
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
public final class CashPickupViewModel_Factory implements Factory<CashPickupViewModel> {
  /**
   * Held as a provider rather than a resolved value so each lookup is put off until get().
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  public CashPickupViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.moneyOutServiceRepositoryProvider = moneyOutServiceRepositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  /**
   * Each call builds a new view model and queries the providers in constructor order: session
   * manager, then money-out repository, then help repository. A provider that throws stops
   * construction before the view model exists.
   */
  @Override
  public CashPickupViewModel get() {
    return newInstance(sessionManagerProvider.get(), moneyOutServiceRepositoryProvider.get(), helpRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers; each is wrapped by Providers.asDaggerProvider so that all
   * stored fields share one provider type.
   */
  public static CashPickupViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider,
      javax.inject.Provider<HelpRepository> helpRepositoryProvider) {
    return new CashPickupViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(moneyOutServiceRepositoryProvider), Providers.asDaggerProvider(helpRepositoryProvider));
  }

  /**
   * Overload taking Dagger providers directly, which are stored without wrapping.
   */
  public static CashPickupViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider) {
    return new CashPickupViewModel_Factory(sessionManagerProvider, moneyOutServiceRepositoryProvider, helpRepositoryProvider);
  }

  /**
   * Builds the view model straight from values already in hand, with no providers involved.
   */
  public static CashPickupViewModel newInstance(SessionManager sessionManager,
      MoneyOutServiceRepository moneyOutServiceRepository, HelpRepository helpRepository) {
    return new CashPickupViewModel(sessionManager, moneyOutServiceRepository, helpRepository);
  }
}
