/*
 * Supplies CreateSubAccountSuccessViewModel instances to Dagger through the Factory interface. The
 * view model needs no dependencies, so get just calls newInstance, and create hands out one shared
 * factory object.
 */
package com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSubAccountSuccessViewModel_Factory implements Factory<CreateSubAccountSuccessViewModel> {
  @Override
  public CreateSubAccountSuccessViewModel get() {
    return newInstance();
  }

  public static CreateSubAccountSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateSubAccountSuccessViewModel newInstance() {
    return new CreateSubAccountSuccessViewModel();
  }

  /**
   * The JVM initializes INSTANCE on first use of this holder class, so create returns a single
   * shared factory without explicit locking.
   */
  public static final class InstanceHolder {
    static final CreateSubAccountSuccessViewModel_Factory INSTANCE = new CreateSubAccountSuccessViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
