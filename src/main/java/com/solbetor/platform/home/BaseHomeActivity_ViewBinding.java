/*
 * Binds BaseHomeActivity's drawer and onboarding views from the given root, and wires four
 * onboarding buttons to the activity's methods, on top of what the parent binding sets up. The
 * constructor looks up each view by id and fails at once if one is missing or of another type.
 * unbind reverses this: it nulls the activity's fields and detaches the listeners before handing
 * off to the parent. A binding can be unbound only once.
 */
package com.solbetor.platform.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbetor.platform.CIMPPlaceActivity_ViewBinding;
import com.solbetor.platform.R;

public class BaseHomeActivity_ViewBinding extends CIMPPlaceActivity_ViewBinding {

    /**
     * Held so unbind can clear the activity's fields. It becomes null once unbind has run.
     */
    private BaseHomeActivity target;

    /**
     * Kept only so unbind can remove their click listeners, since the activity has no fields for
     * these views.
     */
    private View viewTutorialDoneOnboarding, viewNextOnboarding, viewContinueOnboarding, viewPreviousOnboarding;

    public BaseHomeActivity_ViewBinding(BaseHomeActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BaseHomeActivity_ViewBinding(final BaseHomeActivity target, View source) {
        // The parent binds its own views first from the same root.
        super(target, source);
        this.target = target;

        // Throws IllegalStateException carrying this description if the id is absent or the view
        // is not the expected class.
        target.hamburgerOnboarding = Utils.findRequiredViewAsType(source, R.id.hamburger_onboarding, "field 'hamburgerOnboarding'", LinearLayout.class);
        target.account_onboarding = Utils.findRequiredViewAsType(source, R.id.account_onboarding, "field 'account_onboarding'", LinearLayout.class);
        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'mDrawer'", LinearLayout.class);
        target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.nav_list, "field 'mDrawerList'", ListView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.onboardingAlphaContainer = Utils.findRequiredViewAsType(source, R.id.onboarding_alpha, "field 'onboardingAlphaContainer'", FrameLayout.class);
        viewTutorialDoneOnboarding = Utils.findRequiredView(source, R.id.tutorial_done_onboarding, "method 'tutorialDone'");
        // The debouncing listener ignores a further click until the main thread has moved past the
        // current one, so a fast double tap runs tutorialDone once.
        viewTutorialDoneOnboarding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tutorialDone();
            }
        });
        viewNextOnboarding = Utils.findRequiredView(source, R.id.next_onboarding, "method 'nextInTutorial'");
        viewNextOnboarding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextInTutorial();
            }
        });
        // The description strings appear only in the error thrown when the view is missing.
        viewContinueOnboarding = Utils.findRequiredView(source, R.id.continueOnboarding, "method 'skipTutorial'");
        viewContinueOnboarding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skipTutorial();
            }
        });
        viewPreviousOnboarding = Utils.findRequiredView(source, R.id.previous_onboarding, "method 'showPrevAccount'");
        viewPreviousOnboarding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPrevAccount();
            }
        });
    }

    @Override
    public void unbind() {
        BaseHomeActivity target = this.target;
        // Makes unbind one-shot: a second call throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references so its old views are no longer reachable through it.
        target.hamburgerOnboarding = null;
        target.account_onboarding = null;
        target.mDrawer = null;
        target.mDrawerList = null;
        target.mDrawerLayout = null;
        target.onboardingAlphaContainer = null;

        // Each listener holds the activity as its target, so the listeners are detached before the
        // views are dropped.
        viewTutorialDoneOnboarding.setOnClickListener(null);
        viewTutorialDoneOnboarding = null;
        viewNextOnboarding.setOnClickListener(null);
        viewNextOnboarding = null;
        viewContinueOnboarding.setOnClickListener(null);
        viewContinueOnboarding = null;
        viewPreviousOnboarding.setOnClickListener(null);
        viewPreviousOnboarding = null;

        // The parent unbinds last, reversing the constructor's order.
        super.unbind();
    }
}
