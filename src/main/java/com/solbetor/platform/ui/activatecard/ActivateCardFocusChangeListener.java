/*
 * Focus listener shared by two ActivateCardFragment inputs: kind 0 forwards focus changes to
 * onCardNumberFocusChange and any other kind to onSecurityCodeFocusChange, passing the fragment,
 * the view and the new focus state.
 */
package com.solbetor.platform.ui.activatecard;

import android.view.View;

public final class ActivateCardFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ActivateCardFragment fragment;

    public ActivateCardFocusChangeListener(ActivateCardFragment activateCardFragment, int kind) {
        this.kind = kind;
        this.fragment = activateCardFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is true when the view gains focus and false when it loses it, so each handler
        // runs on both transitions.
        switch (this.kind) {
            case 0:
                ActivateCardFragment.onCardNumberFocusChange(this.fragment, view, hasFocus);
                return;
            default:
                ActivateCardFragment.onSecurityCodeFocusChange(this.fragment, view, hasFocus);
                return;
        }
    }
}
