/*
 * Connects RiaOneOneFragment's fields to views found under a source view and routes the enable
 * button's clicks to onButtonClick. It keeps its own reference to the button so that unbind can
 * detach the listener after clearing the fragment's fields. Each instance can unbind only once; a
 * second call throws.
 */
package com.solbetor.platform.riamoneytransfer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

public class RiaOneOneFragment_ViewBinding implements Unbinder {
  public RiaOneOneFragment target;

  public View view7f0902aa;

  @UiThread
  public RiaOneOneFragment_ViewBinding(final RiaOneOneFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, because this single view serves both.
    view = Utils.findRequiredView(source, R.id.enable_ria_button, "field 'mEnableRia' and method 'onButtonClick'");
    target.mEnableRia = Utils.castView(view, R.id.enable_ria_button, "field 'mEnableRia'", TypefaceButton.class);
    view7f0902aa = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the main thread runs its
    // posted reset. A quick double tap therefore reaches onButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    // Each lookup throws if its view is missing, so both lists always hold every entry in declared
    // order. That order matches the indices the fragment's setters use.
    target.mRiaImageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.riaImage, "field 'mRiaImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.buttonRiaImage, "field 'mRiaImageViews'", ImageView.class));
    target.mRiaTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.riaHeader, "field 'mRiaTextViews'", TypefaceTextView.class),
        Utils.findRequiredViewAsType(source, R.id.riaDescriptionOne, "field 'mRiaTextViews'", TypefaceTextView.class),
        Utils.findRequiredViewAsType(source, R.id.riaDescriptionTwo, "field 'mRiaTextViews'", TypefaceTextView.class),
        Utils.findRequiredViewAsType(source, R.id.riaDescriptionThree, "field 'mRiaTextViews'", TypefaceTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RiaOneOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnableRia = null;
    target.mRiaImageViews = null;
    target.mRiaTextViews = null;

    // Detaches the click listener so the button no longer calls into the fragment after unbind.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
