/*
 * Supplies the EnvironmentManager binding by asking the stored AppModule for it on each get()
 * call, with no other dependencies to resolve; a null from the module method becomes an exception
 * rather than a return value.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.util.EnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_ProvideEnvironmentManagerFactory implements Factory<EnvironmentManager> {
  private final AppModule module;

  public AppModule_ProvideEnvironmentManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentManager get() {
    return provideEnvironmentManager(module);
  }

  public static AppModule_ProvideEnvironmentManagerFactory create(AppModule module) {
    return new AppModule_ProvideEnvironmentManagerFactory(module);
  }

  public static EnvironmentManager provideEnvironmentManager(AppModule instance) {
    // Static so it can be called with any module instance and no factory; throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentManager());
  }
}
