/*
 * Binds the onboarding activity's pager and indicator fields to views in its layout, and clears
 * them again on unbind.
 */
package com.solbetor.platform.riamoneytransfer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.solbetor.platform.CIMPActionActivity_ViewBinding;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.CirclePageIndicator;

public class RiaOnboardingActivity_ViewBinding extends CIMPActionActivity_ViewBinding {
  public RiaOnboardingActivity target;

  @UiThread
  public RiaOnboardingActivity_ViewBinding(RiaOnboardingActivity target) {
    // Uses the window's decor view as the search root, so both views must be part of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiaOnboardingActivity_ViewBinding(RiaOnboardingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    RiaOnboardingActivity target = this.target;
    // unbind works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mIndicator = null;

    // Clears this class's fields before the parent class clears its own.
    super.unbind();
  }
}
