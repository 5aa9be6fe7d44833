/*
 * Holds one fragment and its view binding so a single listener type can serve two buttons. The
 * index fixed at construction decides, on every click, which static fragment handler receives the
 * binding, the fragment and the clicked view.
 */
package com.solbetor.platform.ui.profile.phonenumber;

import android.view.View;

import com.solbetor.platform.databinding.PhoneNumberFragmentBinding;

// Forwards a click, together with the view binding, to the fragment handler selected by index.
public final class PhoneNumberBindingClickListener implements View.OnClickListener {
    public final int index;
    public final PhoneNumberFragmentBinding binding;
    public final PhoneNumberFragment fragment;

    public PhoneNumberBindingClickListener(
        final PhoneNumberFragmentBinding binding,
        final PhoneNumberFragment fragment,
        final int index
    ) {
        this.index = index;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                PhoneNumberFragment.onSaveClicked(this.binding, this.fragment, view);
                break;
            }
            // Any index other than 0 reaches the verify handler rather than being rejected,
            // including negative or out-of-range values.
            default: {
                PhoneNumberFragment.onVerifyClicked(this.binding, this.fragment, view);
            }
        }
    }
}
