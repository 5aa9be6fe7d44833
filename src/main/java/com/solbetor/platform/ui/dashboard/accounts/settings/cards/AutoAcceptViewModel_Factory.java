/*
 * Creates AutoAcceptViewModel objects for Dagger from three providers: the Application, a
 * DashboardRepository and a SessionManager. get() resolves all three and hands them to
 * newInstance, which passes them to the constructor in the same order. The create overloads accept
 * either javax.inject or Dagger providers and convert the former with Providers.asDaggerProvider.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

import android.app.Application;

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
public final class AutoAcceptViewModel_Factory implements Factory<AutoAcceptViewModel> {
  /**
   * The Application supplied here is what the view model receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AutoAcceptViewModel_Factory(Provider<Application> contextProvider,
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AutoAcceptViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // repository, session manager. Each call returns a new view model.
    return newInstance(contextProvider.get(), repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static AutoAcceptViewModel_Factory create(
      javax.inject.Provider<Application> contextProvider,
      javax.inject.Provider<DashboardRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax.inject provider is wrapped separately, so the stored fields have the same
    // Provider type whichever overload built the factory.
    return new AutoAcceptViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static AutoAcceptViewModel_Factory create(Provider<Application> contextProvider,
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AutoAcceptViewModel_Factory(contextProvider, repositoryProvider, sessionManagerProvider);
  }

  public static AutoAcceptViewModel newInstance(Application context,
      DashboardRepository repository, SessionManager sessionManager) {
    // A plain constructor call with no provider lookup, for callers that already hold all three
    // dependencies.
    return new AutoAcceptViewModel(context, repository, sessionManager);
  }
}
