/*
 * Base LinearLayout that gives QuickBalance field injection through Hilt. Every constructor calls
 * inject() unless the view is in edit mode, as in a layout preview. The component manager is
 * created on first use and then cached. inject() casts the generated component to
 * QuickBalance_GeneratedInjector and passes this view, cast unchecked to QuickBalance.
 */
package com.solbetor.platform.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuickBalance extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards against injecting twice, for example if code calls inject() again after a constructor
   * already did.
   */
  private boolean injected = false;

  public Hilt_QuickBalance(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    // The false argument tells Hilt the view's component is not built from a fragment's bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public Hilt_QuickBalance(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_QuickBalance(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_QuickBalance(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injection call, so any nested call to inject() made during injection
      // returns without injecting again.
      injected = true;
      ((QuickBalance_GeneratedInjector) generatedComponent()).injectQuickBalance(UnsafeCasts.<QuickBalance>unsafeCast(this));
    }
  }
}
