/*
 * Sends clicks on an expandable help item to one of two static handlers on
 * CashPickupSuccessFragment. The item's binding goes along with each click so the handler can act
 * on that item's views. The id given at construction fixes which handler every click on this
 * listener reaches.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup;

import android.view.View;

import com.solbetor.platform.databinding.ItemHelpExpandableViewBinding;

// Routes a click on a help item to the fragment handler selected by listenerId.
public final class CashPickupSuccessClickListener implements View.OnClickListener {
    public final int listenerId;
    public final CashPickupSuccessFragment fragment;
    public final ItemHelpExpandableViewBinding binding;

    public CashPickupSuccessClickListener(CashPickupSuccessFragment cashPickupSuccessFragment, ItemHelpExpandableViewBinding itemHelpExpandableViewBinding, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = cashPickupSuccessFragment;
        this.binding = itemHelpExpandableViewBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 is matched; every other id, including 1 and any negative value, reaches the
        // toggle handler.
        switch (this.listenerId) {
            case 0:
                CashPickupSuccessFragment.onHelpHeaderClicked(this.fragment, this.binding, view);
                return;
            default:
                CashPickupSuccessFragment.onHelpToggleClicked(this.fragment, this.binding, view);
                return;
        }
    }
}
