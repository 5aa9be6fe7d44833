/*
 * Dispatches clicks from the add-amount screen to one of six fragment handlers. Each instance is
 * bound to one fragment and one index, so every action on the screen needs its own listener
 * instance.
 */
package com.solbetor.platform.ui.money.moneyout.addamount;

import android.view.View;

public final class AddAmountClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AddAmountFragment fragment;

    public AddAmountClickListener(AddAmountFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 4 map, in that order, to send, cancel, money help, help page and
        // go-to-account.
        switch (caseIndex) {
            case 0:
                AddAmountFragment.onSendClicked(fragment, view);
                break;
            case 1:
                AddAmountFragment.onCancelClicked(fragment, view);
                break;
            case 2:
                AddAmountFragment.onMoneyHelpClicked(fragment, view);
                break;
            case 3:
                AddAmountFragment.onHelpPageClicked(fragment, view);
                break;
            case 4:
                AddAmountFragment.onGoToAccountClicked(fragment, view);
                break;
            // Index 5 ends up in the back handler, and so does every unlisted value, negative ones
            // included.
            default:
                AddAmountFragment.onBackClicked(fragment, view);
                break;
        }
    }
}
