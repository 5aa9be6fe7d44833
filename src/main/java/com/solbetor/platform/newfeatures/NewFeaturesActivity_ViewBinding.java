package com.solbetor.platform.newfeatures;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.solbetor.platform.CIMPActionActivity_ViewBinding;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.CirclePageIndicator;

/**
 * @generated
 */
public class NewFeaturesActivity_ViewBinding extends CIMPActionActivity_ViewBinding
{
    public NewFeaturesActivity target;

    public NewFeaturesActivity_ViewBinding(NewFeaturesActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public NewFeaturesActivity_ViewBinding(NewFeaturesActivity target, View source)
    {
        super(target, source);
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind()
    {
        NewFeaturesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mIndicator = null;

        super.unbind();
    }
}
