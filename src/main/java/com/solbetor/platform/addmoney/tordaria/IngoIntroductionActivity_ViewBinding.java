/*
 * Connects IngoIntroductionActivity's pager and indicator fields to views in its layout, and
 * clears them again on unbind before the parent binding clears its own.
 */
package com.solbetor.platform.addmoney.tordaria;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.solbetor.platform.CIMPActionActivity_ViewBinding;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.CirclePageIndicator;

public class IngoIntroductionActivity_ViewBinding extends CIMPActionActivity_ViewBinding {
  public IngoIntroductionActivity target;

  @UiThread
  public IngoIntroductionActivity_ViewBinding(IngoIntroductionActivity target) {
    // Without an explicit root view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IngoIntroductionActivity_ViewBinding(IngoIntroductionActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing or wrongly typed view makes this lookup throw instead of leaving the field null.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    IngoIntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws.
    this.target = null;

    target.mPager = null;
    target.mIndicator = null;

    super.unbind();
  }
}
