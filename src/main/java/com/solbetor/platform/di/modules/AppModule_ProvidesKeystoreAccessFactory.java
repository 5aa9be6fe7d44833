/*
 * Yields KeystoreAccess from AppModule.providesKeystoreAccess, which takes no arguments, so the
 * factory holds only the module. Every get() invokes the module again and null-checks the result;
 * the activity-retained scope is only recorded as metadata here.
 */
package com.solbetor.platform.di.modules;

import com.solbetor.platform.util.biometrics.KeystoreAccess;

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
    "rawtypes"
})
public final class AppModule_ProvidesKeystoreAccessFactory implements Factory<KeystoreAccess> {
  private final AppModule module;

  public AppModule_ProvidesKeystoreAccessFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public KeystoreAccess get() {
    return providesKeystoreAccess(module);
  }

  // There is a single create overload because there is no dependency provider to adapt.
  public static AppModule_ProvidesKeystoreAccessFactory create(AppModule module) {
    return new AppModule_ProvidesKeystoreAccessFactory(module);
  }

  public static KeystoreAccess providesKeystoreAccess(AppModule instance) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesKeystoreAccess());
  }
}
