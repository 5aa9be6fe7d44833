/*
 * Registers CreateSubAccountSuccessViewModel with Hilt's view model factory in two halves.
 * BindsModule adds the view model to the map built in the view model component, and KeyModule adds
 * its class key to the key set held in the activity-retained component.
 */
package com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess;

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
    topLevelClass = CreateSubAccountSuccessViewModel.class
)
public final class CreateSubAccountSuccessViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules and has no instances of its own.
   */
  private CreateSubAccountSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides: the injected constructor already builds the view model, so this
     * only exposes it as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateSubAccountSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateSubAccountSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateSubAccountSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
