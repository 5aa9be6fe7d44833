/*
 * Builds SubAccountChangePasswordViewModel objects for Dagger from a single DashboardRepository
 * provider. Every get() asks that provider for a repository at call time and passes it to
 * newInstance, which calls the constructor. The factory has empty scope metadata and caches
 * nothing, so each get() returns a new ViewModel. Whether the repository is shared rests on the
 * provider's own binding.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubAccountChangePasswordViewModel_Factory implements Factory<SubAccountChangePasswordViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public SubAccountChangePasswordViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public SubAccountChangePasswordViewModel get() {
    return newInstance(dashboardRepositoryProvider.get());
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider. The overload below accepts a
  // Dagger provider as is.
  public static SubAccountChangePasswordViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new SubAccountChangePasswordViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider));
  }

  public static SubAccountChangePasswordViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new SubAccountChangePasswordViewModel_Factory(dashboardRepositoryProvider);
  }

  // Constructs the ViewModel straight from a repository that is already in hand, bypassing the
  // provider.
  public static SubAccountChangePasswordViewModel newInstance(
      DashboardRepository dashboardRepository) {
    return new SubAccountChangePasswordViewModel(dashboardRepository);
  }
}
