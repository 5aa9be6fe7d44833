package com.solbetor.platform.newfeatures;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

/**
 * @generated
 */
public class NewFeatureFragment_ViewBinding implements Unbinder
{
    public NewFeatureFragment target;

    public NewFeatureFragment_ViewBinding(NewFeatureFragment target, View source)
    {
        this.target = target;

        target.mFeatureImage = Utils.findRequiredViewAsType(source, R.id.featureImage, "field 'mFeatureImage'", ImageView.class);
        target.mEnableFeature = Utils.findRequiredViewAsType(source, R.id.enable_new_feature, "field 'mEnableFeature'", TypefaceButton.class);
        target.mFeatureHeaderViews = Utils.listFilteringNull(
                Utils.<TypefaceTextView>findRequiredViewAsType(source, R.id.featureHeader, "field 'mFeatureHeaderViews'", TypefaceTextView.class), 
                Utils.<TypefaceTextView>findRequiredViewAsType(source, R.id.featureDescriptionOne, "field 'mFeatureHeaderViews'", TypefaceTextView.class), 
                Utils.<TypefaceTextView>findRequiredViewAsType(source, R.id.featureDescriptionTwo, "field 'mFeatureHeaderViews'", TypefaceTextView.class));
    }

    @Override
    public void unbind()
    {
        NewFeatureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeatureImage = null;
        target.mEnableFeature = null;
        target.mFeatureHeaderViews = null;
    }
}
