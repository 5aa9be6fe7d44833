/*
 * Supplies the Boolean entry for RequestMoneyViewModel under Hilt's view-model key-set qualifier
 * by delegating to the KeyModule's provide method. Because the factory is stateless, create hands
 * out one shared instance.
 */
package com.solbetor.platform.ui.money.moneyin.requestmoney;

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
public final class RequestMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static RequestMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestMoneyViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE lazily and only once, on create's first access to this
  // class.
  public static final class InstanceHolder {
    static final RequestMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
