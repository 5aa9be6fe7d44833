/*
 * Routes clicks tied to one Contact to one of five static handlers on
 * SendMoneyListContactsFragment. The Contact captured at construction goes to the handler along
 * with the clicked view, so the handler knows which contact the click was for. Each instance is
 * fixed to one handler by listenerId.
 */
package com.solbetor.platform.ui.money.moneyout.contacts;

import android.view.View;

import com.solbetor.platform.models.Contact;

// Routes a click on a contact to the fragment handler selected by listenerId.
public final class SendMoneyContactClickListener implements View.OnClickListener {
    public final int listenerId;
    public final SendMoneyListContactsFragment fragment;
    public final Contact contact;

    public SendMoneyContactClickListener(SendMoneyListContactsFragment sendMoneyListContactsFragment, Contact contact, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = sendMoneyListContactsFragment;
        this.contact = contact;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 3 are matched. Any other value, such as 4 or -1, reaches the details handler
        // through the default branch, so an unexpected id runs that handler instead of failing.
        switch (this.listenerId) {
            case 0:
                SendMoneyListContactsFragment.onContactClicked(this.fragment, this.contact, view);
                return;
            case 1:
                SendMoneyListContactsFragment.onContactEditClicked(this.fragment, this.contact, view);
                return;
            case 2:
                SendMoneyListContactsFragment.onContactDeleteClicked(this.fragment, this.contact, view);
                return;
            case 3:
                SendMoneyListContactsFragment.onContactSendClicked(this.fragment, this.contact, view);
                return;
            default:
                SendMoneyListContactsFragment.onContactDetailsClicked(this.fragment, this.contact, view);
                return;
        }
    }
}
