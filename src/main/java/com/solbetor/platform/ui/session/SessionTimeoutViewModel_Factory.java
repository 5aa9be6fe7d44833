/*
 * Dagger factory that builds SessionTimeoutViewModel from a SessionManager provider. get() calls
 * the provider on every invocation and passes the result to newInstance, so each call returns a
 * new view model. The create overload that takes a javax.inject.Provider adapts it with
 * Providers.asDaggerProvider, so both overloads store the same provider type.
 */
package com.solbetor.platform.ui.session;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionTimeoutViewModel_Factory implements Factory<SessionTimeoutViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionTimeoutViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionTimeoutViewModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static SessionTimeoutViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SessionTimeoutViewModel_Factory(sessionManagerProvider);
  }

  public static SessionTimeoutViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new SessionTimeoutViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  // Builds the view model without a provider, for callers that already hold a SessionManager.
  public static SessionTimeoutViewModel newInstance(SessionManager sessionManager) {
    return new SessionTimeoutViewModel(sessionManager);
  }
}
