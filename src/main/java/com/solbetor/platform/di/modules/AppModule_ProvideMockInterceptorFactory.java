/*
 * Supplies the MockInterceptor binding straight from the module with no dependencies to resolve;
 * get() calls provideMockInterceptor on every call, and a null result raises an exception. The
 * binding carries activity-retained scope metadata.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.api.MockInterceptor;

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
public final class AppModule_ProvideMockInterceptorFactory implements Factory<MockInterceptor> {
  private final AppModule module;

  public AppModule_ProvideMockInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MockInterceptor get() {
    return provideMockInterceptor(module);
  }

  public static AppModule_ProvideMockInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideMockInterceptorFactory(module);
  }

  public static MockInterceptor provideMockInterceptor(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMockInterceptor());
  }
}
