/*
 * Routes a view click to ChangePasswordFragment's back, root or submit handler, chosen by the
 * action code given at construction.
 */
package com.solbetor.platform.ui.profile.changepassword;

import android.view.View;

public final class ChangePasswordClickListener implements View.OnClickListener {
    /**
     * 0 selects back and 1 root; any other value selects submit.
     */
    public final int action;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, int action) {
        this.action = action;
        this.fragment = changePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dispatches to the fragment handler selected by action.
        switch (this.action) {
            case 0:
                ChangePasswordFragment.onBackClicked(this.fragment, view);
                break;
            case 1:
                ChangePasswordFragment.onRootClicked(this.fragment, view);
                break;
            // Codes outside 0 and 1, such as 2 or 9, all submit, so an unexpected code still
            // triggers submission.
            default:
                ChangePasswordFragment.onSubmitClicked(this.fragment, view);
                break;
        }
    }
}
