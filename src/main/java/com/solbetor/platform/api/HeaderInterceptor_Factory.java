/*
 * Dagger factory for HeaderInterceptor, whose only dependency is a SessionManager. It holds a
 * provider rather than a session manager, and resolves that provider in get, which returns a new
 * interceptor each time. The javax.inject create overload adapts its provider with
 * Providers.asDaggerProvider before storing it. newInstance skips the provider entirely and builds
 * the interceptor from a session manager the caller already has.
 */
package com.solbetor.platform.api;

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
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public HeaderInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new HeaderInterceptor_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static HeaderInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new HeaderInterceptor_Factory(sessionManagerProvider);
  }

  public static HeaderInterceptor newInstance(SessionManager sessionManager) {
    return new HeaderInterceptor(sessionManager);
  }
}
