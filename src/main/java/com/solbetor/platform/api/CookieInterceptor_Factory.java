/*
 * Dagger factory that builds a CookieInterceptor from a SessionManager supplied by a provider. The
 * provider is stored at construction and queried inside get, so each call to get asks it for the
 * session manager again and returns a new interceptor. Of the two create overloads, one accepts a
 * javax.inject provider and wraps it into Dagger's own provider type; the other takes a Dagger
 * provider and uses it directly.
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
public final class CookieInterceptor_Factory implements Factory<CookieInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public CookieInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CookieInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static CookieInterceptor_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new CookieInterceptor_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static CookieInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new CookieInterceptor_Factory(sessionManagerProvider);
  }

  public static CookieInterceptor newInstance(SessionManager sessionManager) {
    return new CookieInterceptor(sessionManager);
  }
}
