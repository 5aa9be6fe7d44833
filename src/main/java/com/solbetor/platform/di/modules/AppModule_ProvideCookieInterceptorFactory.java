/*
 * Supplies a CookieInterceptor to the dependency graph: get() takes a SessionManager from its
 * provider and hands it, with the stored AppModule, to the static provideCookieInterceptor, which
 * calls the module's own method and rejects a null result. The two create overloads differ only in
 * which Provider type they accept. The scope metadata marks the binding as activity-retained, but
 * get() keeps no instance of its own, so each call returns whatever the module builds at that
 * moment.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.CookieInterceptor;
import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppModule_ProvideCookieInterceptorFactory implements Factory<CookieInterceptor> {
  // Module whose provideCookieInterceptor method does the real construction; assigned once in the
  // constructor and never replaced.
  private final AppModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvideCookieInterceptorFactory(AppModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CookieInterceptor get() {
    return provideCookieInterceptor(module, sessionManagerProvider.get());
  }

  public static AppModule_ProvideCookieInterceptorFactory create(AppModule module,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Adapts a javax.inject.Provider to the Dagger Provider type that the constructor stores.
    return new AppModule_ProvideCookieInterceptorFactory(module, Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static AppModule_ProvideCookieInterceptorFactory create(AppModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvideCookieInterceptorFactory(module, sessionManagerProvider);
  }

  public static CookieInterceptor provideCookieInterceptor(AppModule instance,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieInterceptor(sessionManager));
  }
}
