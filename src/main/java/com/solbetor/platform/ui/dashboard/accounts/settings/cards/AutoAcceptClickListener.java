package com.solbetor.platform.ui.dashboard.accounts.settings.cards;

import android.view.View;

/**
 * Click listener for the two auto-accept options. Action 0 goes to the "on" handler and every
 * other code to the "off" handler, so no code is rejected.
 */
public final class AutoAcceptClickListener implements View.OnClickListener {
    public final int action;
    public final AutoAcceptFragment fragment;

    public AutoAcceptClickListener(AutoAcceptFragment autoAcceptFragment, int action) {
        this.action = action;
        this.fragment = autoAcceptFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AutoAcceptFragment.onAutoAcceptOnClick(this.fragment, view);
                return;
            default:
                AutoAcceptFragment.onAutoAcceptOffClick(this.fragment, view);
                return;
        }
    }
}
