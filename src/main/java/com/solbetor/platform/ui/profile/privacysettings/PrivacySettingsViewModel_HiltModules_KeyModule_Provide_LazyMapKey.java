/*
 * Carries the same class-name string as the binds-module key, here for the key module's lazy map
 * entry, plus a KeepFieldType field referencing the view model class.
 */
package com.solbetor.platform.ui.profile.privacysettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PrivacySettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solbetor.platform.ui.profile.privacysettings.PrivacySettingsViewModel";

  @KeepFieldType
  static PrivacySettingsViewModel keepFieldType;
}
