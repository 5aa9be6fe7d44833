/*
 * Builds TransactionsDetailViewModel for Dagger from a single DashboardRepository provider. The
 * provider is stored at construction and resolved on every call to get, which passes the
 * repository to newInstance and from there to the view model's constructor.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import com.solbetor.platform.repository.DashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsDetailViewModel_Factory implements Factory<TransactionsDetailViewModel> {
  /**
   * The provider is held rather than the repository, so the lookup is deferred until get. Whether
   * each call yields the same repository depends on that provider.
   */
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public TransactionsDetailViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public TransactionsDetailViewModel get() {
    // Resolves the provider once per call. Two calls produce two view models, each receiving
    // whatever the provider returns at that moment.
    return newInstance(dashboardRepositoryProvider.get());
  }

  /**
   * Adapts a standard javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static TransactionsDetailViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new TransactionsDetailViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider));
  }

  /**
   * Overload taking Dagger's own Provider type, which is stored as it is.
   */
  public static TransactionsDetailViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new TransactionsDetailViewModel_Factory(dashboardRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, without any provider.
   */
  public static TransactionsDetailViewModel newInstance(DashboardRepository dashboardRepository) {
    return new TransactionsDetailViewModel(dashboardRepository);
  }
}
