/*
 * Sends clicks on controls of the contacts screen that carry no per-item data to one of three
 * static handlers on SendMoneyListContactsFragment. The id fixed at construction chooses the
 * handler.
 */
package com.solbetor.platform.ui.money.moneyout.contacts;

import android.view.View;

// Routes a click to the fragment handler selected by listenerId.
public final class SendMoneyListClickListener implements View.OnClickListener {
    public final int listenerId;
    public final SendMoneyListContactsFragment fragment;

    public SendMoneyListClickListener(SendMoneyListContactsFragment sendMoneyListContactsFragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = sendMoneyListContactsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 reaches the add-contact handler and 1 the search handler. Every other id, not only
        // 2, runs the back handler, so an unknown id navigates back.
        switch (this.listenerId) {
            case 0:
                SendMoneyListContactsFragment.onAddContactClicked(this.fragment, view);
                return;
            case 1:
                SendMoneyListContactsFragment.onSearchClicked(this.fragment, view);
                return;
            default:
                SendMoneyListContactsFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
