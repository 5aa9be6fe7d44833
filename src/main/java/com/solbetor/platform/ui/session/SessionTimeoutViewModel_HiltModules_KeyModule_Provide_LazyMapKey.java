/*
 * Gives the KeyModule entry the same key as the BindsModule one, SessionTimeoutViewModel's fully
 * qualified name, with a typed field that keeps the class referenced.
 */
package com.solbetor.platform.ui.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SessionTimeoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SessionTimeoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solbetor.platform.ui.session.SessionTimeoutViewModel";
}
