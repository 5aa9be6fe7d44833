/*
 * Supplies the Boolean key-set entry Hilt uses to register WebViewViewModel, taking its value from
 * WebViewViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so create() always
 * returns the single instance in InstanceHolder, which the JVM initializes on first access.
 */
package com.solbetor.platform.ui.webviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
