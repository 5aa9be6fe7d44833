/*
 * Builds VirtualCardViewModel instances for the dependency graph. get asks the repository provider
 * for a DashboardRepository on each call and passes it to newInstance, so every get yields a new
 * view model. The two create overloads differ only in provider type: a javax.inject provider is
 * adapted through Providers.asDaggerProvider, while a Dagger provider is used as it is.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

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
public final class VirtualCardViewModel_Factory implements Factory<VirtualCardViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  public VirtualCardViewModel_Factory(Provider<DashboardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VirtualCardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VirtualCardViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider) {
    return new VirtualCardViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static VirtualCardViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider) {
    return new VirtualCardViewModel_Factory(repositoryProvider);
  }

  public static VirtualCardViewModel newInstance(DashboardRepository repository) {
    return new VirtualCardViewModel(repository);
  }
}
