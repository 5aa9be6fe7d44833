/*
 * Click listener reused for two CreateAtmPinFragment buttons: kind 0 routes the click to
 * onBackClick and any other kind routes it to onSubmitClick, each given the fragment and the
 * clicked view.
 */
package com.solbetor.platform.ui.atmpin;

import android.view.View;

public final class CreateAtmPinClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateAtmPinFragment fragment;

    public CreateAtmPinClickListener(CreateAtmPinFragment createAtmPinFragment, int kind) {
        this.kind = kind;
        this.fragment = createAtmPinFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreateAtmPinFragment.onBackClick(this.fragment, view);
                return;
            // Every nonzero kind, including negatives, ends up in onSubmitClick.
            default:
                CreateAtmPinFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
