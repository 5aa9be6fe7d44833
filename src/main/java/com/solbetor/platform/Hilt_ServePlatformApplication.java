/*
 * Supplies the app-wide Dagger singleton component through a component manager and uses it to
 * inject the application itself once, at the start of onCreate. generatedComponent hands that same
 * component to Hilt code that looks up entry points.
 */
package com.solbetor.platform;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServePlatformApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier only says how to build the component. ApplicationContextModule receives this
   * application so the graph can provide it as the context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerServePlatformApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ServePlatformApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass can use its injected fields right after
    // calling super.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag limits injection to one pass even if this overridable method is called again.
    if (!injected) {
      injected = true;
      ((ServePlatformApplication_GeneratedInjector) generatedComponent()).injectServePlatformApplication(UnsafeCasts.<ServePlatformApplication>unsafeCast(this));
    }
  }
}
