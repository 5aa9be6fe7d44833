/*
 * Click listener reused for two ChangeAtmPinFragment buttons: kind 0 sends the click to
 * onBackClick and any other kind sends it to onSubmitClick, each with the fragment and the clicked
 * view.
 */
package com.solbetor.platform.ui.atmpin;

import android.view.View;

public final class ChangeAtmPinClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeAtmPinFragment fragment;

    public ChangeAtmPinClickListener(ChangeAtmPinFragment changeAtmPinFragment, int kind) {
        this.kind = kind;
        this.fragment = changeAtmPinFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChangeAtmPinFragment.onBackClick(this.fragment, view);
                return;
            // Any nonzero kind, negatives included, goes to onSubmitClick.
            default:
                ChangeAtmPinFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
