/*
 * Forwards focus gains and losses on the add-contact form's fields to
 * RequestMoneyAddContactFragment. The int type from construction names the field callback, and
 * hasFocus is passed through unchanged.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.addcontact;

import android.view.View;

public final class AddContactFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects name and 1 email; any other value, such as 2 or 5, goes to the phone callback.
     */
    public final int type;
    public final RequestMoneyAddContactFragment fragment;

    public AddContactFocusListener(RequestMoneyAddContactFragment requestMoneyAddContactFragment, int type) {
        this.type = type;
        this.fragment = requestMoneyAddContactFragment;
    }

    // Dispatches the focus change to the fragment callback selected by type.
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                RequestMoneyAddContactFragment.onNameFocusChanged(this.fragment, view, hasFocus);
                return;
            case 1:
                RequestMoneyAddContactFragment.onEmailFocusChanged(this.fragment, view, hasFocus);
                return;
            default:
                RequestMoneyAddContactFragment.onPhoneFocusChanged(this.fragment, view, hasFocus);
                return;
        }
    }
}
