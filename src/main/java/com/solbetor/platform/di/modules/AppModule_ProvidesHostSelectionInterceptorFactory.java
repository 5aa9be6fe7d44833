/*
 * Builds the HostSelectionInterceptor from an EnvironmentManager by calling
 * AppModule.providesHostSelectionInterceptor. get() first resolves the EnvironmentManager from its
 * provider and then invokes the module, so the manager exists before the interceptor is built. The
 * scope annotation marks the binding as activity-retained. This class keeps no cached instance, so
 * reuse across calls rests on how the component wraps the factory.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.HostSelectionInterceptor;
import com.solbetor.platform.util.EnvironmentManager;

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
public final class AppModule_ProvidesHostSelectionInterceptorFactory implements Factory<HostSelectionInterceptor> {
  private final AppModule module;

  // Source of the EnvironmentManager; it is asked on every get(), never at construction.
  private final Provider<EnvironmentManager> environmentManagerProvider;

  public AppModule_ProvidesHostSelectionInterceptorFactory(AppModule module,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.module = module;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    return providesHostSelectionInterceptor(module, environmentManagerProvider.get());
  }

  public static AppModule_ProvidesHostSelectionInterceptorFactory create(AppModule module,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    // Adapts a javax.inject provider so the factory can be built from either provider type.
    return new AppModule_ProvidesHostSelectionInterceptorFactory(module, Providers.asDaggerProvider(environmentManagerProvider));
  }

  public static AppModule_ProvidesHostSelectionInterceptorFactory create(AppModule module,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new AppModule_ProvidesHostSelectionInterceptorFactory(module, environmentManagerProvider);
  }

  public static HostSelectionInterceptor providesHostSelectionInterceptor(AppModule instance,
      EnvironmentManager environmentManager) {
    // A null interceptor from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHostSelectionInterceptor(environmentManager));
  }
}
