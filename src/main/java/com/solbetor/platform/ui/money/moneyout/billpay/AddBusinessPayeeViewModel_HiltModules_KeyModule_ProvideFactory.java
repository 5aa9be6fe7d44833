/*
 * Wraps the boolean returned by AddBusinessPayeeViewModel_HiltModules.KeyModule.provide in a
 * Factory<Boolean>. The qualifier names Hilt's view-model key set, and create always hands out one
 * shared instance.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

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
        "KotlinInternalInJava",
        "cast"
})
public final class AddBusinessPayeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive from provide into a Boolean for the Factory contract.
        return provide();
    }

    public static AddBusinessPayeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddBusinessPayeeViewModel_HiltModules.KeyModule.provide();
    }

    // Lazy holder: INSTANCE is created by the JVM the first time create reads InstanceHolder, and
    // it is never replaced afterwards.
    public static final class InstanceHolder {
        static final AddBusinessPayeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBusinessPayeeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
