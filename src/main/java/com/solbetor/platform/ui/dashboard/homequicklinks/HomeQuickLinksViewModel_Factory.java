/*
 * Supplies HomeQuickLinksViewModel objects to Dagger from four providers: DashboardRepository,
 * SessionManager, SharedPreferences and HelpRepository. Each get() call pulls one value from each
 * provider in that order and hands them to newInstance, which calls the constructor. The
 * javax.inject create overload wraps every provider with Providers.asDaggerProvider, while the
 * Dagger overload passes them through unchanged. Both overloads end in the same four-argument
 * constructor.
 */
package com.solbetor.platform.ui.dashboard.homequicklinks;

import android.content.SharedPreferences;

import com.solbetor.platform.repository.DashboardRepository;
import com.solbetor.platform.repository.HelpRepository;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeQuickLinksViewModel_Factory implements Factory<HomeQuickLinksViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  // Supplies the HelpRepository that is passed as the fourth constructor argument. Its type
  // differs from the DashboardRepository provider's, so swapping the two by mistake would not
  // compile.
  private final Provider<HelpRepository> repositoryProvider;

  public HomeQuickLinksViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<HelpRepository> repositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeQuickLinksViewModel get() {
    // Arguments are fetched left to right, so the dashboard repository is fetched first and the
    // help repository last. A throwing provider stops the fetches that follow it.
    return newInstance(dashboardRepositoryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get(), repositoryProvider.get());
  }

  public static HomeQuickLinksViewModel_Factory create(
      javax.inject.Provider<DashboardRepository> dashboardRepositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<HelpRepository> repositoryProvider) {
    // Each javax.inject provider is adapted separately, and they are passed in the same order as
    // the constructor's parameters.
    return new HomeQuickLinksViewModel_Factory(Providers.asDaggerProvider(dashboardRepositoryProvider),
        Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(repositoryProvider));
  }

  public static HomeQuickLinksViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HelpRepository> repositoryProvider) {
    return new HomeQuickLinksViewModel_Factory(dashboardRepositoryProvider, sessionManagerProvider, preferencesProvider, repositoryProvider);
  }

  // preferences carries @Nullable, so a null SharedPreferences from its provider goes straight to
  // the constructor without a check here. The other three parameters carry no such marking.
  public static HomeQuickLinksViewModel newInstance(DashboardRepository dashboardRepository,
      SessionManager sessionManager, @Nullable SharedPreferences preferences,
      HelpRepository repository) {
    return new HomeQuickLinksViewModel(dashboardRepository, sessionManager, preferences, repository);
  }
}
