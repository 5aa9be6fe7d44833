/*
 * Routes a click on the sub-account success screen to one of three static handlers on
 * CreateSubAccountSuccessFragment, chosen by the action code fixed at construction. One class
 * serves several buttons, each through its own instance.
 */
package com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess;

import android.view.View;

public final class SubAccountSuccessClickListener implements View.OnClickListener {

    public final int action;
    public final CreateSubAccountSuccessFragment fragment;

    public SubAccountSuccessClickListener(CreateSubAccountSuccessFragment createSubAccountSuccessFragment, int action) {
        this.action = action;
        this.fragment = createSubAccountSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 1 select the list and dashboard handlers. Any other value, such as 2 or -1,
        // falls through to onCloseClick.
        switch (this.action) {
            case 0:
                CreateSubAccountSuccessFragment.onSubAccountListClick(this.fragment, view);
                return;
            case 1:
                CreateSubAccountSuccessFragment.onBackToDashboardClick(this.fragment, view);
                return;
            default:
                CreateSubAccountSuccessFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
