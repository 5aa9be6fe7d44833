/*
 * Routes a click on a contact to one of five static RequestMoneyListContactsFragment callbacks,
 * handing on the stored fragment, contact and clicked view. The int type is fixed at construction
 * and picks the callback, so one class serves each per-contact action.
 */
package com.solbetor.platform.ui.money.moneyin.contacts;

import android.view.View;

import com.solbetor.platform.models.Contact;

public final class ContactActionClickListener implements View.OnClickListener {
    /**
     * 0 selects contact, 1 edit, 2 delete and 3 request; any other value, such as 4 or -1, reaches
     * the info callback.
     */
    public final int type;
    public final RequestMoneyListContactsFragment fragment;
    /**
     * Final, so showing another contact needs a new listener.
     */
    public final Contact contact;

    public ContactActionClickListener(RequestMoneyListContactsFragment requestMoneyListContactsFragment, Contact contact, int type) {
        this.type = type;
        this.fragment = requestMoneyListContactsFragment;
        this.contact = contact;
    }

    // Dispatches the click to the fragment callback selected by type.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RequestMoneyListContactsFragment.onContactClicked(this.fragment, this.contact, view);
                return;
            case 1:
                RequestMoneyListContactsFragment.onContactEditClicked(this.fragment, this.contact, view);
                return;
            case 2:
                RequestMoneyListContactsFragment.onContactDeleteClicked(this.fragment, this.contact, view);
                return;
            case 3:
                RequestMoneyListContactsFragment.onContactRequestClicked(this.fragment, this.contact, view);
                return;
            default:
                RequestMoneyListContactsFragment.onContactInfoClicked(this.fragment, this.contact, view);
                return;
        }
    }
}
