/*
 * Dagger factory for NotificationSettingsViewModel that stores providers for a
 * DashboardRepository, a ProfileServiceRepository and a SessionManager. Each get() resolves all
 * three and calls newInstance, so every call constructs a fresh view model. The two create
 * overloads differ only in whether the providers are javax.inject ones that need wrapping.
 */
package com.solbetor.platform.ui.profile.notificationsettings;

import com.solbetor.platform.repository.DashboardRepository;
import com.solbetor.platform.repository.ProfileServiceRepository;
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
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * Named repositoryProvider but typed to DashboardRepository; it feeds the view model's first
   * constructor argument.
   */
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<ProfileServiceRepository> profileServiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NotificationSettingsViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileServiceRepositoryProvider = profileServiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The providers are resolved per call in field order: dashboard repository, profile
    // repository, session manager.
    return newInstance(repositoryProvider.get(), profileServiceRepositoryProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and keeps the argument order.
   */
  public static NotificationSettingsViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new NotificationSettingsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(profileServiceRepositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<ProfileServiceRepository> profileServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NotificationSettingsViewModel_Factory(repositoryProvider, profileServiceRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers involved. The argument
   * order follows the constructor: dashboard repository, profile repository, session manager.
   */
  public static NotificationSettingsViewModel newInstance(DashboardRepository repository,
      ProfileServiceRepository profileServiceRepository, SessionManager sessionManager) {
    return new NotificationSettingsViewModel(repository, profileServiceRepository, sessionManager);
  }
}
