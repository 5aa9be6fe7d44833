/*
 * Makes AddCashWithBarcodeViewModel available to Hilt's view-model factory, keyed lazily by its
 * class. BindsModule, installed per view model, enters the instance into the view-model map.
 * KeyModule, installed in the activity-retained component, enters the same key into the key set.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddCashWithBarcodeViewModel.class
)
public final class AddCashWithBarcodeViewModel_HiltModules {
  private AddCashWithBarcodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddCashWithBarcodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddCashWithBarcodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCashWithBarcodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the constant true just gives the set entry a value.
      return true;
    }
  }
}
