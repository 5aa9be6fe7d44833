/*
 * Builds SubAccountSettingViewModel objects for Dagger from a DashboardRepository provider and an
 * Application provider. Every get() asks both providers for a value at call time and hands them to
 * newInstance, which calls the constructor. Nothing is cached here and the scope metadata is
 * empty, so each get() yields a new ViewModel. Whether the repository is shared depends on its own
 * binding.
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
public final class SubAccountSettingViewModel_Factory implements Factory<SubAccountSettingViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  // Supplies the Application object, which reaches the constructor as its context argument.
  private final Provider<Application> contextProvider;

  public SubAccountSettingViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> contextProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubAccountSettingViewModel get() {
    return newInstance(dashboardRepositoryProvider.get(), contextProvider.get());
  }

  public static SubAccountSettingViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<Application> contextProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider. The overload below accepts
    // Dagger providers as is.
    return new SubAccountSettingViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static SubAccountSettingViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> contextProvider) {
    return new SubAccountSettingViewModel_Factory(dashboardRepositoryProvider, contextProvider);
  }

  // Builds the ViewModel straight from dependencies that are already in hand, skipping the
  // providers.
  public static SubAccountSettingViewModel newInstance(DashboardRepository dashboardRepository,
      Application context) {
    return new SubAccountSettingViewModel(dashboardRepository, context);
  }
}
