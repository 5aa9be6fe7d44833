/*
 * Routes a view click to one of three static handlers on SendMoneyAddContactFragment, chosen by an
 * index fixed at construction, so one class can serve several buttons.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.addcontact;

import android.view.View;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.contacts.addcontact:
//            SendMoneyAddContactFragment

public final class AddContactClickListener
    implements android.view.View.OnClickListener {

    public AddContactClickListener(SendMoneyAddContactFragment sendMoneyAddContactFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = sendMoneyAddContactFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
        // Any index other than 0 or 1, for example 2 or -1, ends here and calls onBackClicked.
        default:
            SendMoneyAddContactFragment.onBackClicked(fragment, view);
            return;

        case 0:
            SendMoneyAddContactFragment.onSaveClicked(fragment, view);
            return;

        case 1:
            SendMoneyAddContactFragment.onCancelClicked(fragment, view);
            break;
        }
    }

    public final int caseIndex;

    public final SendMoneyAddContactFragment fragment;
}
