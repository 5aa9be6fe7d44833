/*
 * Click listener reused for two ResetAtmPinFragment buttons: kind 0 forwards the click to
 * onBackClick and any other kind forwards it to onSubmitClick, along with the fragment and the
 * clicked view.
 */
package com.solbetor.platform.ui.atmpin;

import android.view.View;

public final class ResetAtmPinClickListener implements View.OnClickListener {
    public final int kind;
    public final ResetAtmPinFragment fragment;

    public ResetAtmPinClickListener(ResetAtmPinFragment resetAtmPinFragment, int kind) {
        this.kind = kind;
        this.fragment = resetAtmPinFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResetAtmPinFragment.onBackClick(this.fragment, view);
                return;
            // Any kind other than 0, negatives included, reaches onSubmitClick.
            default:
                ResetAtmPinFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
