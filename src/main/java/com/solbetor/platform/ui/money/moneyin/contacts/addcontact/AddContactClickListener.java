/*
 * Routes a click in the add-contact screen to a static RequestMoneyAddContactFragment callback
 * chosen by the int type given at construction, passing on the fragment and clicked view.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.addcontact;

import android.view.View;

public final class AddContactClickListener implements View.OnClickListener {
    /**
     * 0 selects save and 1 cancel; any other value, such as 2, goes to back, so an unexpected
     * value gives back behaviour rather than an error.
     */
    public final int type;
    public final RequestMoneyAddContactFragment fragment;

    public AddContactClickListener(RequestMoneyAddContactFragment requestMoneyAddContactFragment, int type) {
        this.type = type;
        this.fragment = requestMoneyAddContactFragment;
    }

    // Dispatches the click to the fragment callback selected by type.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RequestMoneyAddContactFragment.onSaveClicked(this.fragment, view);
                return;
            case 1:
                RequestMoneyAddContactFragment.onCancelClicked(this.fragment, view);
                return;
            default:
                RequestMoneyAddContactFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
