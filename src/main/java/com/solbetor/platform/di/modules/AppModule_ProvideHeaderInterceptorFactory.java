/*
 * Supplies a HeaderInterceptor built around the SessionManager: get() resolves the SessionManager
 * through its provider and passes it, with the module, to provideHeaderInterceptor, which invokes
 * the module's method and throws if that yields null. The scope metadata names the
 * activity-retained scope, yet get() caches nothing and asks the module again on every call.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.HeaderInterceptor;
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
public final class AppModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final AppModule module;

  // Held as a Provider rather than a SessionManager, so the session object is looked up on each
  // get() and not fixed at construction.
  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvideHeaderInterceptorFactory(AppModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor(module, sessionManagerProvider.get());
  }

  public static AppModule_ProvideHeaderInterceptorFactory create(AppModule module,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Converts the javax.inject.Provider with Providers.asDaggerProvider; the other overload takes
    // a Dagger Provider as it is.
    return new AppModule_ProvideHeaderInterceptorFactory(module, Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static AppModule_ProvideHeaderInterceptorFactory create(AppModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvideHeaderInterceptorFactory(module, sessionManagerProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(AppModule instance,
      SessionManager sessionManager) {
    // A null from the module raises a NullPointerException here instead of spreading through the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(sessionManager));
  }
}
