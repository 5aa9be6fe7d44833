/*
 * Builds AddGoalViewModel instances for Dagger. The constructor stores a DashboardRepository
 * provider, and get() takes a repository from it and passes it to newInstance, which calls the
 * view model constructor.
 */
package com.solbetor.platform.ui.dashboard.goals.addGoal;

import com.solbetor.platform.repository.DashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddGoalViewModel_Factory implements Factory<AddGoalViewModel> {
  // This provider is read inside get(), not in the constructor, so the repository is only looked
  // up when a view model is requested.
  private final Provider<DashboardRepository> repositoryProvider;

  public AddGoalViewModel_Factory(Provider<DashboardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddGoalViewModel get() {
    // Each call constructs a new view model, and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static AddGoalViewModel_Factory create(Provider<DashboardRepository> repositoryProvider) {
    return new AddGoalViewModel_Factory(repositoryProvider);
  }

  public static AddGoalViewModel newInstance(DashboardRepository repository) {
    return new AddGoalViewModel(repository);
  }
}
