/*
 * Wraps ForgotCredentialsViewModel_HiltModules.KeyModule.provide in a Dagger factory of Boolean,
 * bound under the HiltViewModelMap.KeySet qualifier. The factory is stateless, so create hands out
 * a single instance from a nested holder, and get delegates to the static provide on each call.
 */
package com.solbetor.platform.ui.login.forgotcredentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgotCredentialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotCredentialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotCredentialsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is built when InstanceHolder is first initialized, relying on JVM class loading
     * for one-time, thread-safe creation.
     */
    static final ForgotCredentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotCredentialsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
