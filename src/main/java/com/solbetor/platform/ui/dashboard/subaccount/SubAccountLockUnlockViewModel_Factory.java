/*
 * Builds SubAccountLockUnlockViewModel objects for Dagger from a DashboardRepository provider and
 * an Application provider. Each get() takes one value from both providers at call time and passes
 * them to newInstance, which calls the constructor. The factory stores no state and has empty
 * scope metadata, so each call gives a new ViewModel. Whether the repository is shared is decided
 * by its own binding.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import android.app.Application;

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
public final class SubAccountLockUnlockViewModel_Factory implements Factory<SubAccountLockUnlockViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  // Supplies the Application object, which newInstance passes as the ViewModel's context argument.
  private final Provider<Application> contextProvider;

  public SubAccountLockUnlockViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> contextProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubAccountLockUnlockViewModel get() {
    return newInstance(dashboardRepositoryProvider.get(), contextProvider.get());
  }

  public static SubAccountLockUnlockViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<Application> contextProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider. The overload below takes
    // Dagger providers unchanged.
    return new SubAccountLockUnlockViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static SubAccountLockUnlockViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> contextProvider) {
    return new SubAccountLockUnlockViewModel_Factory(dashboardRepositoryProvider, contextProvider);
  }

  // Direct construction path for callers that already hold the repository and the Application.
  public static SubAccountLockUnlockViewModel newInstance(DashboardRepository mDashboardRepository,
      Application context) {
    return new SubAccountLockUnlockViewModel(mDashboardRepository, context);
  }
}
