/*
 * Supplies Dagger with a Boolean binding that carries the HiltViewModelMap.KeySet qualifier named
 * in the metadata. Both get() and provide() return whatever
 * CreateSubAccountReviewDetailsViewModel_HiltModules.KeyModule.provide() yields, and create()
 * hands out one shared factory.
 */
package com.solbetor.platform.ui.dashboard.subaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CreateSubAccountReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateSubAccountReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateSubAccountReviewDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder. The JVM builds INSTANCE the first time create() reads this class, and
   * class initialization gives concurrent first callers the same object.
   */
  public static final class InstanceHolder {
    static final CreateSubAccountReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSubAccountReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
