/*
 * Creates ForgotCredentialsSuccessViewModel instances, which take no dependencies. Because the
 * factory holds no state, create returns one shared instance held in a nested class.
 */
package com.solbetor.platform.ui.login.forgotcredentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotCredentialsSuccessViewModel_Factory implements Factory<ForgotCredentialsSuccessViewModel> {
  @Override
  public ForgotCredentialsSuccessViewModel get() {
    // Each get builds a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static ForgotCredentialsSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotCredentialsSuccessViewModel newInstance() {
    return new ForgotCredentialsSuccessViewModel();
  }

  public static final class InstanceHolder {
    static final ForgotCredentialsSuccessViewModel_Factory INSTANCE = new ForgotCredentialsSuccessViewModel_Factory();

    private InstanceHolder() {}
  }
}
