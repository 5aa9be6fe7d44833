/*
 * Dagger factory for the Boolean that SessionTimeoutViewModel_HiltModules.KeyModule.provide()
 * returns, qualified into HiltViewModelMap.KeySet. It has no state, so create() returns one shared
 * instance from InstanceHolder. That field is initialized the first time the holder class is used.
 * get() boxes the primitive result of provide().
 */
package com.solbetor.platform.ui.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionTimeoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SessionTimeoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SessionTimeoutViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SessionTimeoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionTimeoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
