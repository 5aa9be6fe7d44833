/*
 * Builds EditGoalViewModel instances for Dagger. The constructor stores a DashboardRepository
 * provider, and get() takes a repository from it and passes it to newInstance, which calls the
 * view model constructor.
 */
package com.solbetor.platform.ui.dashboard.goals.editGoal;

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
public final class EditGoalViewModel_Factory implements Factory<EditGoalViewModel> {
  // This provider is read inside get(), not in the constructor, so the repository is only looked
  // up when a view model is requested.
  private final Provider<DashboardRepository> repositoryProvider;

  public EditGoalViewModel_Factory(Provider<DashboardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditGoalViewModel get() {
    // Each call constructs a new view model, and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static EditGoalViewModel_Factory create(Provider<DashboardRepository> repositoryProvider) {
    return new EditGoalViewModel_Factory(repositoryProvider);
  }

  public static EditGoalViewModel newInstance(DashboardRepository repository) {
    return new EditGoalViewModel(repository);
  }
}
