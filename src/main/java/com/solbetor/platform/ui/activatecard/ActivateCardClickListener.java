/*
 * One click listener class handles three ActivateCardFragment actions. The kind chosen at
 * construction decides whether a click goes to onCloseClick, onBackClick or onHelpClick, and each
 * receives the fragment and the clicked view.
 */
package com.solbetor.platform.ui.activatecard;

import android.view.View;

public final class ActivateCardClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivateCardFragment fragment;

    public ActivateCardClickListener(ActivateCardFragment activateCardFragment, int kind) {
        this.kind = kind;
        this.fragment = activateCardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivateCardFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                ActivateCardFragment.onBackClick(this.fragment, view);
                return;
            // Every kind other than 0 and 1, negatives included, lands on onHelpClick.
            default:
                ActivateCardFragment.onHelpClick(this.fragment, view);
                return;
        }
    }
}
