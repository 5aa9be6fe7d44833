/*
 * Builds TransactionRecordDetailViewModel for Dagger from four providers: a SavedStateHandle, the
 * dashboard and money-out repositories, and an Android Context. The factory stores the providers
 * and resolves them only inside get. Each call to get asks every provider again and passes the
 * four results to newInstance, which calls the view model's constructor.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.solbetor.platform.repository.DashboardRepository;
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
public final class TransactionRecordDetailViewModel_Factory implements Factory<TransactionRecordDetailViewModel> {
  /**
   * Providers are kept instead of their values, so resolution waits until get. Whether a provider
   * returns a fresh or a cached object is decided by that provider, not here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the four providers. Nothing is resolved yet, so building the factory has no side
   * effects on the dependencies.
   */
  public TransactionRecordDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.moneyOutServiceRepositoryProvider = moneyOutServiceRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionRecordDetailViewModel get() {
    // All four providers are resolved in argument order before the constructor runs. If one of
    // them throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), dashboardRepositoryProvider.get(), moneyOutServiceRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Accepts standard javax.inject providers and wraps each one with Providers.asDaggerProvider, so
   * callers holding the plain interface can still build this factory.
   */
  public static TransactionRecordDetailViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new TransactionRecordDetailViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(moneyOutServiceRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Overload for callers that already hold Dagger's own Provider type, so no wrapping is needed.
   */
  public static TransactionRecordDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MoneyOutServiceRepository> moneyOutServiceRepositoryProvider,
      Provider<Context> contextProvider) {
    return new TransactionRecordDetailViewModel_Factory(savedStateHandleProvider, dashboardRepositoryProvider, moneyOutServiceRepositoryProvider, contextProvider);
  }

  /**
   * Constructs the view model from values the caller already has, bypassing the providers
   * entirely.
   */
  public static TransactionRecordDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      DashboardRepository dashboardRepository,
      MoneyOutServiceRepository moneyOutServiceRepository, Context context) {
    return new TransactionRecordDetailViewModel(savedStateHandle, dashboardRepository, moneyOutServiceRepository, context);
  }
}
