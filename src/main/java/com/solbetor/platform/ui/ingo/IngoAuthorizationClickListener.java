/*
 * Routes a click on the IngoAuthorizationFragment to one of three static handlers on that
 * fragment, chosen by the index fixed at construction, so one listener class serves several
 * buttons.
 */
package com.solbetor.platform.ui.ingo;

import android.view.View;

public final class IngoAuthorizationClickListener implements View.OnClickListener {
    public final int index;
    public final IngoAuthorizationFragment fragment;

    public IngoAuthorizationClickListener(IngoAuthorizationFragment ingoAuthorizationFragment, int index) {
        this.index = index;
        this.fragment = ingoAuthorizationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to the back handler and 1 to the authorize handler; any other value, not
        // just 2, falls through to the cancel handler.
        switch (this.index) {
            case 0:
                IngoAuthorizationFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                IngoAuthorizationFragment.onAuthorizeClick(this.fragment, view);
                return;
            default:
                IngoAuthorizationFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
