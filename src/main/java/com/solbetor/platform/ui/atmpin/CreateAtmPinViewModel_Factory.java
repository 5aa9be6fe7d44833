/*
 * Dagger factory for CreateAtmPinViewModel, built from a DashboardRepository and a SessionManager.
 * On every get it asks both stored providers for a value and passes them to newInstance, which
 * calls the constructor, so each call returns a new view model object. The create overloads accept
 * Dagger providers directly or wrap javax.inject providers first.
 */
package com.solbetor.platform.ui.atmpin;

import com.solbetor.platform.repository.DashboardRepository;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAtmPinViewModel_Factory implements Factory<CreateAtmPinViewModel> {
  /**
   * Despite its generic name, this supplies a DashboardRepository, not a profile repository.
   */
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CreateAtmPinViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CreateAtmPinViewModel get() {
    // The repository comes first and the session manager second, as the constructor expects.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static CreateAtmPinViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new CreateAtmPinViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static CreateAtmPinViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateAtmPinViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers, so the caller passes both dependencies directly.
   */
  public static CreateAtmPinViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager) {
    return new CreateAtmPinViewModel(repository, sessionManager);
  }
}
