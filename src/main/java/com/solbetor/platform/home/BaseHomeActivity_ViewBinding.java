package com.solbetor.platform.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.solbetor.platform.CIMPPlaceActivity_ViewBinding;
import com.solbetor.platform.R;

public class BaseHomeActivity_ViewBinding extends CIMPPlaceActivity_ViewBinding {

    private BaseHomeActivity target;

    public BaseHomeActivity_ViewBinding(BaseHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseHomeActivity_ViewBinding(BaseHomeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.hamburgerOnboarding = Utils.findRequiredViewAsType(source, R.id.hamburger_onboarding, "field 'hamburgerOnboarding'", LinearLayout.class);
        target.account_onboarding = Utils.findRequiredViewAsType(source, R.id.account_onboarding, "field 'account_onboarding'", LinearLayout.class);
        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'mDrawer'", LinearLayout.class);
        target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.nav_list, "field 'mDrawerList'", ListView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.onboardingAlphaContainer = Utils.findRequiredViewAsType(source, R.id.onboarding_alpha, "field 'onboardingAlphaContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BaseHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hamburgerOnboarding = null;
        target.account_onboarding = null;
        target.mDrawer = null;
        target.mDrawerList = null;
        target.mDrawerLayout = null;
        target.onboardingAlphaContainer = null;

        super.unbind();
    }
}
