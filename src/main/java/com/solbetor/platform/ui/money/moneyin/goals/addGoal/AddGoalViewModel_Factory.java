/*
 * Builds AddGoalViewModel instances whose only dependency is a DashboardRepository. The repository
 * provider is stored when the factory is made and consulted on each get(), which passes the result
 * to newInstance; the two create overloads differ only in whether the provider needs adapting from
 * javax.inject.
 */
package com.solbetor.platform.ui.money.moneyin.goals.addGoal;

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
public final class AddGoalViewModel_Factory implements Factory<AddGoalViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  public AddGoalViewModel_Factory(Provider<DashboardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddGoalViewModel get() {
    // A new AddGoalViewModel is created per call; the repository it receives may or may not be
    // shared, depending on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AddGoalViewModel_Factory create(javax.inject.Provider<DashboardRepository> repositoryProvider) {
    return new AddGoalViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddGoalViewModel_Factory create(Provider<DashboardRepository> repositoryProvider) {
    return new AddGoalViewModel_Factory(repositoryProvider);
  }

  public static AddGoalViewModel newInstance(DashboardRepository repository) {
    return new AddGoalViewModel(repository);
  }
}
