/*
 * Forwards focus changes on the edit-contact form's name, email and phone fields to
 * RequestMoneyEditContactFragment. The int type from construction picks the callback, and hasFocus
 * is passed through.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.editcontact;

import android.view.View;

public final class EditContactFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects name and 1 email; any other value, such as 2, reaches the phone callback, which
     * gets both focus gains and losses.
     */
    public final int type;
    public final RequestMoneyEditContactFragment fragment;

    public EditContactFocusListener(RequestMoneyEditContactFragment requestMoneyEditContactFragment, int type) {
        this.type = type;
        this.fragment = requestMoneyEditContactFragment;
    }

    // Dispatches the focus change to the fragment callback selected by type.
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                RequestMoneyEditContactFragment.onNameFocusChanged(this.fragment, view, hasFocus);
                return;
            case 1:
                RequestMoneyEditContactFragment.onEmailFocusChanged(this.fragment, view, hasFocus);
                return;
            default:
                RequestMoneyEditContactFragment.onPhoneFocusChanged(this.fragment, view, hasFocus);
                return;
        }
    }
}
