/*
 * Builds ErrorViewModel instances for Dagger from an error repository provider and a session
 * manager provider. Each get() call takes a new value from both providers and hands them to
 * newInstance, which runs the view model constructor. The javax.inject create overload wraps its
 * arguments with Providers.asDaggerProvider, while the other overload stores them unchanged.
 */
package com.solbetor.platform.ui.error;

import com.solbetor.platform.repository.ErrorRepository;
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
public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  private final Provider<ErrorRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ErrorViewModel_Factory(Provider<ErrorRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ErrorViewModel get() {
    // The repository is fetched before the session manager, and the result is not cached, so each
    // call yields a new ErrorViewModel.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ErrorViewModel_Factory create(
      javax.inject.Provider<ErrorRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ErrorViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static ErrorViewModel_Factory create(Provider<ErrorRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ErrorViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static ErrorViewModel newInstance(ErrorRepository repository,
      SessionManager sessionManager) {
    return new ErrorViewModel(repository, sessionManager);
  }
}
