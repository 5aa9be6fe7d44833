/*
 * Creates RequestMoneySuccessConfirmationViewModel for Dagger. The view model takes no
 * dependencies, so the factory holds no state and create returns a single shared instance.
 */
package com.solbetor.platform.ui.money.moneyin.successconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestMoneySuccessConfirmationViewModel_Factory implements Factory<RequestMoneySuccessConfirmationViewModel> {
  @Override
  public RequestMoneySuccessConfirmationViewModel get() {
    // Each get builds a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static RequestMoneySuccessConfirmationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestMoneySuccessConfirmationViewModel newInstance() {
    return new RequestMoneySuccessConfirmationViewModel();
  }

  // The JVM initializes this holder lazily and once, when create first touches it.
  public static final class InstanceHolder {
    static final RequestMoneySuccessConfirmationViewModel_Factory INSTANCE = new RequestMoneySuccessConfirmationViewModel_Factory();

    private InstanceHolder() {}
  }
}
