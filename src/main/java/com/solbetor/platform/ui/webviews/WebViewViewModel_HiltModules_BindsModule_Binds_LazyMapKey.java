package com.solbetor.platform.ui.webviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This typed reference keeps the class name string below in step when shrinking renames
   * WebViewViewModel.
   */
  @KeepFieldType
  static WebViewViewModel keepFieldType;

  /**
   * Class name of the ViewModel, used as a lazy map key.
   */
  public static String lazyClassKeyName = "com.solbetor.platform.ui.webviews.WebViewViewModel";
}
