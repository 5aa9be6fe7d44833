/*
 * Routes a click on a screen-level control of the contacts list to
 * RequestMoneyListContactsFragment, with the int type chosen at construction picking the static
 * callback.
 */
package com.solbetor.platform.ui.money.moneyin.contacts;

import android.view.View;

public final class ContactsClickListener implements View.OnClickListener {
    /**
     * 0 selects add-contact; every other value, such as 1 or 7, selects continue.
     */
    public final int type;
    public final RequestMoneyListContactsFragment fragment;

    public ContactsClickListener(RequestMoneyListContactsFragment requestMoneyListContactsFragment, int type) {
        this.type = type;
        this.fragment = requestMoneyListContactsFragment;
    }

    // Dispatches the click to the fragment callback selected by type.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RequestMoneyListContactsFragment.onAddContactClicked(this.fragment, view);
                return;
            default:
                RequestMoneyListContactsFragment.onContinueClicked(this.fragment, view);
                return;
        }
    }
}
