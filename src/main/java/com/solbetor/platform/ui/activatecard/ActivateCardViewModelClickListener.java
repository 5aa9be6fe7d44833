/*
 * Click listener that needs both the fragment and its ActivateCardViewModel. Kind 0 sends the
 * click to onActivateClick and any other kind sends it to onContinueClick, each receiving the
 * fragment, the view model and the clicked view.
 */
package com.solbetor.platform.ui.activatecard;

import android.view.View;

public final class ActivateCardViewModelClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivateCardFragment fragment;
    public final ActivateCardViewModel viewModel;

    /**
     * The view model is captured once here, so later clicks act on this instance even if the
     * fragment obtains another.
     */
    public ActivateCardViewModelClickListener(ActivateCardFragment activateCardFragment, ActivateCardViewModel activateCardViewModel, int kind) {
        this.kind = kind;
        this.fragment = activateCardFragment;
        this.viewModel = activateCardViewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivateCardFragment.onActivateClick(this.fragment, this.viewModel, view);
                return;
            default:
                ActivateCardFragment.onContinueClick(this.fragment, this.viewModel, view);
                return;
        }
    }
}
