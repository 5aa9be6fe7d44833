/*
 * Routes a view click to one of four static handlers on ProfileChangeAddressFragment, for back,
 * search, save changes and cancel, chosen by the action code given at construction.
 */
package com.solbetor.platform.ui.profile.address;

import android.view.View;

public final class ProfileChangeAddressClickListener implements View.OnClickListener {
    /**
     * Action code: 0 back, 1 search, 2 save changes; any other value means cancel.
     */
    public final int action;
    public final ProfileChangeAddressFragment fragment;

    public ProfileChangeAddressClickListener(ProfileChangeAddressFragment profileChangeAddressFragment, int action) {
        this.action = action;
        this.fragment = profileChangeAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dispatches to the fragment handler selected by action.
        switch (this.action) {
            case 0:
                ProfileChangeAddressFragment.onBackClicked(this.fragment, view);
                break;
            case 1:
                ProfileChangeAddressFragment.onSearchClicked(this.fragment, view);
                break;
            case 2:
                ProfileChangeAddressFragment.onSaveChangesClicked(this.fragment, view);
                break;
            // Codes outside 0 to 2, such as 3 or -1, all reach the cancel handler rather than
            // failing.
            default:
                ProfileChangeAddressFragment.onCancelClicked(this.fragment, view);
                break;
        }
    }
}
