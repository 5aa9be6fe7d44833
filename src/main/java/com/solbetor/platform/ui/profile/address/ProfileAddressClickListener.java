/*
 * Routes a view click to one of two static handlers on ProfileAddressFragment, picked by the
 * integer action set at construction, so one listener class can serve more than one button.
 */
package com.solbetor.platform.ui.profile.address;

import android.view.View;

public final class ProfileAddressClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileAddressFragment fragment;

    public ProfileAddressClickListener(ProfileAddressFragment profileAddressFragment, int action) {
        this.action = action;
        this.fragment = profileAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dispatches to the fragment handler selected by action.
        switch (this.action) {
            case 0:
                ProfileAddressFragment.onBackClicked(this.fragment, view);
                break;
            // Any action other than 0 lands here, not only 1, so a code such as 7 also opens edit.
            default:
                ProfileAddressFragment.onEditClicked(this.fragment, view);
                break;
        }
    }
}
