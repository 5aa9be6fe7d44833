/*
 * Builds EditGoalViewModel instances that need only a DashboardRepository. The factory stores the
 * repository provider, resolves it on every get(), and passes the repository to newInstance, which
 * runs the constructor. A javax.inject provider given to create() is adapted to a Dagger provider
 * first, so the rest of the path is the same.
 */
package com.solbetor.platform.ui.money.moneyin.goals.editGoal;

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
public final class EditGoalViewModel_Factory implements Factory<EditGoalViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  public EditGoalViewModel_Factory(Provider<DashboardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditGoalViewModel get() {
    // Each call resolves the repository again and returns a distinct EditGoalViewModel; any
    // failure inside the provider propagates from here.
    return newInstance(repositoryProvider.get());
  }

  public static EditGoalViewModel_Factory create(javax.inject.Provider<DashboardRepository> repositoryProvider) {
    return new EditGoalViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EditGoalViewModel_Factory create(Provider<DashboardRepository> repositoryProvider) {
    return new EditGoalViewModel_Factory(repositoryProvider);
  }

  public static EditGoalViewModel newInstance(DashboardRepository repository) {
    return new EditGoalViewModel(repository);
  }
}
