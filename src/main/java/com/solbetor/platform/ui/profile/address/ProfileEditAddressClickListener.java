/*
 * Routes a view click to ProfileEditAddressFragment's back, next or cancel handler, picked by the
 * action code stored at construction.
 */
package com.solbetor.platform.ui.profile.address;

import android.view.View;

public final class ProfileEditAddressClickListener implements View.OnClickListener {
    /**
     * 0 selects back and 1 selects next; every other value selects cancel.
     */
    public final int action;
    public final ProfileEditAddressFragment fragment;

    public ProfileEditAddressClickListener(ProfileEditAddressFragment profileEditAddressFragment, int action) {
        this.action = action;
        this.fragment = profileEditAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dispatches to the fragment handler selected by action.
        switch (this.action) {
            case 0:
                ProfileEditAddressFragment.onBackClicked(this.fragment, view);
                break;
            case 1:
                ProfileEditAddressFragment.onNextClicked(this.fragment, view);
                break;
            // An out-of-range code such as 2 or 5 reaches cancel without any error being raised.
            default:
                ProfileEditAddressFragment.onCancelClicked(this.fragment, view);
                break;
        }
    }
}
