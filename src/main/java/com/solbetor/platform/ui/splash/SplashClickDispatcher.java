package com.solbetor.platform.ui.splash;

import android.view.View;

/** Routes clicks to the matching handler on the fragment. */
public final class SplashClickDispatcher implements View.OnClickListener {
    public final int clickCase;
    public final SplashFragment fragment;

    public SplashClickDispatcher(SplashFragment splashFragment, int clickCase) {
        this.clickCase = clickCase;
        this.fragment = splashFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The case is fixed for each listener. 0 goes to the upgrade handler, 1 to the cancel
        // handler, and every other value to the close handler.
        switch (this.clickCase) {
            case 0:
                SplashFragment.onForceUpgradeClick(this.fragment, view);
                return;
            case 1:
                SplashFragment.onForceUpgradeCancelClick(this.fragment, view);
                return;
            default:
                SplashFragment.onForceUpgradeCloseClick(this.fragment, view);
                return;
        }
    }
}
