/*
 * Wires IngoIntroductionFragment's fields to views in the given layout and routes taps on the
 * enable button to onButtonClick; unbind undoes both. Each lookup requires its view, so a missing
 * one fails at bind time rather than leaving a null field.
 */
package com.solbetor.platform.addmoney.tordaria;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

public class IngoIntroductionFragment_ViewBinding implements Unbinder {
  public IngoIntroductionFragment target;

  public View view7f0902a8;

  @UiThread
  public IngoIntroductionFragment_ViewBinding(final IngoIntroductionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enable_ingo_button, "field 'mEnableIngo' and method 'onButtonClick'");
    target.mEnableIngo = Utils.castView(view, R.id.enable_ingo_button, "field 'mEnableIngo'", TypefaceButton.class);
    // The button is kept in view7f0902a8 so unbind can detach its listener after the target's
    // field is cleared.
    view7f0902a8 = view;
    // The debouncing listener filters out rapid repeat taps, limiting duplicate onButtonClick
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.mLearnMoreTextView = Utils.findRequiredViewAsType(source, R.id.ingoLearnMoreLinkText, "field 'mLearnMoreTextView'", TypefaceTextView.class);
    // No null can reach listFilteringNull because each lookup is required, so the list keeps both
    // entries in this order, as the fragment's setter expects.
    target.mIngoImageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ingoImage, "field 'mIngoImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.buttonIngoImage, "field 'mIngoImageViews'", ImageView.class));
    // Likewise four entries, header first, matching the indexes 0 to 3 used by the fragment's text
    // setter.
    target.mIngoTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ingoHeader, "field 'mIngoTextViews'", TypefaceTextView.class),
        Utils.findRequiredViewAsType(source, R.id.ingoDescriptionOne, "field 'mIngoTextViews'", TypefaceTextView.class),
        Utils.findRequiredViewAsType(source, R.id.ingoDescriptionTwo, "field 'mIngoTextViews'", TypefaceTextView.class),
        Utils.findRequiredViewAsType(source, R.id.ingoDescriptionThree, "field 'mIngoTextViews'", TypefaceTextView.class));
  }

  @Override
  public void unbind() {
    IngoIntroductionFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnableIngo = null;
    target.mLearnMoreTextView = null;
    target.mIngoImageViews = null;
    target.mIngoTextViews = null;

    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
  }
}
