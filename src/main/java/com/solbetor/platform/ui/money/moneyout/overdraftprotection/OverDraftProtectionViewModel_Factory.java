/*
 * Builds OverDraftProtectionViewModel for Dagger from a provider of MoneyOutServiceRepository. The
 * provider is stored at construction and not called until needed. Each get asks it for a
 * repository and passes that to newInstance, so the repository's own scope decides whether view
 * models share one.
 */
package com.solbetor.platform.ui.money.moneyout.overdraftprotection;

import com.solbetor.platform.repository.MoneyOutServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverDraftProtectionViewModel_Factory implements Factory<OverDraftProtectionViewModel> {
  private final Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider;

  public OverDraftProtectionViewModel_Factory(Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    this.moneyOutServiceRepositoryProvider = moneyOutServiceRepositoryProvider;
  }

  @Override
  public OverDraftProtectionViewModel get() {
    // There is no caching here: every call creates a new view model.
    return newInstance(moneyOutServiceRepositoryProvider.get());
  }

  public static OverDraftProtectionViewModel_Factory create(
      javax.inject.Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    // Wraps a javax.inject provider as a Dagger provider, so both kinds of provider reach the same
    // constructor.
    return new OverDraftProtectionViewModel_Factory(Providers.asDaggerProvider(moneyOutServiceRepositoryProvider));
  }

  public static OverDraftProtectionViewModel_Factory create(
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider) {
    return new OverDraftProtectionViewModel_Factory(moneyOutServiceRepositoryProvider);
  }

  /**
   * Constructs directly, for callers that already hold a repository.
   */
  public static OverDraftProtectionViewModel newInstance(MoneyOutServiceRepository moneyOutServiceRepository) {
    return new OverDraftProtectionViewModel(moneyOutServiceRepository);
  }
}
