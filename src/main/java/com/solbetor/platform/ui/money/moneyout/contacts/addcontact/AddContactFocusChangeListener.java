/*
 * Forwards focus changes to one of three static handlers on SendMoneyAddContactFragment, picked by
 * the index given at construction, passing the view and the hasFocus flag through unchanged.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.addcontact;

import android.view.View;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.contacts.addcontact:
//            SendMoneyAddContactFragment

public final class AddContactFocusChangeListener
    implements android.view.View.OnFocusChangeListener {

    public AddContactFocusChangeListener(SendMoneyAddContactFragment sendMoneyAddContactFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = sendMoneyAddContactFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (caseIndex) {
        // Every index except 0 and 1 reaches this branch, so index 2 and index 9 both call
        // onPhoneFocusChanged.
        default:
            SendMoneyAddContactFragment.onPhoneFocusChanged(fragment, view, hasFocus);
            return;

        case 0:
            SendMoneyAddContactFragment.onNameFocusChanged(fragment, view, hasFocus);
            return;

        case 1:
            SendMoneyAddContactFragment.onEmailFocusChanged(fragment, view, hasFocus);
            break;
        }
    }

    /**
     * Final, so the handler choice cannot change after construction.
     */
    public final int caseIndex;

    public final SendMoneyAddContactFragment fragment;
}
