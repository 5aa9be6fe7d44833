/*
 * Lets one listener class stand in for four fragment buttons. The constructor stores the fragment
 * and a fixed index, and each click is routed by that index to a static fragment handler along
 * with the clicked view.
 */
package com.solbetor.platform.ui.profile.phonenumber;

import android.view.View;

// Forwards a click to the fragment handler selected by index.
public final class PhoneNumberClickListener
        implements View.OnClickListener {
    public final int index;
    public final PhoneNumberFragment fragment;

    public PhoneNumberClickListener(final PhoneNumberFragment phoneNumberFragment, final int index) {
        this.index = index;
        this.fragment = phoneNumberFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                PhoneNumberFragment.onBackClicked(this.fragment, view);
                break;
            }
            case 1: {
                PhoneNumberFragment.onCancelClicked(this.fragment, view);
                break;
            }
            case 2: {
                PhoneNumberFragment.onAddPhoneClicked(this.fragment, view);
                break;
            }
            // Every index above 2, and any negative one, falls through to the edit-phone handler.
            default: {
                PhoneNumberFragment.onEditPhoneClicked(this.fragment, view);
            }
        }
    }
}
