/*
 * Builds a SessionManager by passing SharedPreferences, fetched from a provider at call time, into
 * AppModule.provideSessionManager. Each get() resolves the preferences and then calls the module
 * again. No instance is kept in this class; the activity-retained scope annotation only records
 * the binding's scope for the component.
 */
package com.solbetor.platform.di.modules;

import android.content.SharedPreferences;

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
    "rawtypes"
})
public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideSessionManagerFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionManager get() {
    // The preferences are looked up on every call, so whatever the preferences provider returns at
    // that moment is what the new SessionManager receives.
    return provideSessionManager(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Wraps a javax.inject.Provider as Dagger's own Provider type, so callers holding either kind
    // can build this factory.
    return new AppModule_ProvideSessionManagerFactory(module, Providers.asDaggerProvider(preferencesProvider));
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, preferencesProvider);
  }

  public static SessionManager provideSessionManager(AppModule instance,
      SharedPreferences preferences) {
    // Throws NullPointerException if the module method returns null, so a missing SessionManager
    // fails here and not at the place it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(preferences));
  }
}
