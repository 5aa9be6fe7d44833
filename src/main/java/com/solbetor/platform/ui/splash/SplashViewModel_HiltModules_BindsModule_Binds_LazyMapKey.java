/*
 * Holds SplashViewModel's fully qualified name as a lazy class key, with a typed field annotated
 * to keep that class referenced.
 */
package com.solbetor.platform.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solbetor.platform.ui.splash.SplashViewModel";
}
