/*
 * Passes a view and its new focus state to ChangePasswordFragment's current-password or
 * new-password focus handler, chosen by the action code set at construction.
 */
package com.solbetor.platform.ui.profile.changepassword;

import android.view.View;

public final class ChangePasswordFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final ChangePasswordFragment fragment;

    public ChangePasswordFocusListener(ChangePasswordFragment changePasswordFragment, int action) {
        this.action = action;
        this.fragment = changePasswordFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Dispatches to the fragment handler selected by action.
        switch (this.action) {
            case 0:
                ChangePasswordFragment.onCurrentPasswordFocusChanged(this.fragment, view, hasFocus);
                break;
            // Any code other than 0 goes to the new-password handler; Android calls this on both
            // gaining and losing focus, and hasFocus tells the handler which.
            default:
                ChangePasswordFragment.onNewPasswordFocusChanged(this.fragment, view, hasFocus);
                break;
        }
    }
}
