/*
 * Binds the loading progress bar into a CIMPPlaceActivity and clears it again on unbind. The view
 * lookup happens once, in the constructor.
 */
package com.solbetor.platform;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CIMPPlaceActivity_ViewBinding implements Unbinder {

    public CIMPPlaceActivity target;

    public CIMPPlaceActivity_ViewBinding(CIMPPlaceActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public CIMPPlaceActivity_ViewBinding(CIMPPlaceActivity target, View source) {
        this.target = target;

        // Throws if no view has this ID or if it is not a ProgressBar.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.common_loading_display, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CIMPPlaceActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
    }
}
