/*
 * Exposes the boolean returned by the success view model's KeyModule as a Dagger factory of
 * Boolean, bound under the HiltViewModelMap.KeySet qualifier. The factory has no fields, so one
 * lazily created instance, reached through create, serves every caller.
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
public final class ForgotCredentialsSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide is autoboxed to Boolean here.
    return provide();
  }

  public static ForgotCredentialsSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotCredentialsSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Loading InstanceHolder only on first use defers creation until create is called, and JVM
     * class initialization keeps it to one instance.
     */
    static final ForgotCredentialsSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotCredentialsSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
