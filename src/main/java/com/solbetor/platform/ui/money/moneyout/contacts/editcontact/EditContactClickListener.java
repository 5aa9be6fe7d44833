/*
 * Dispatches clicks to one of seven static handlers on SendMoneyEditContactFragment, covering
 * save, cancel, delete, back and the three edit actions, chosen by an index fixed at construction.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.editcontact;

import android.view.View;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.contacts.editcontact:
//            SendMoneyEditContactFragment

public final class EditContactClickListener
    implements android.view.View.OnClickListener {

    public EditContactClickListener(SendMoneyEditContactFragment sendMoneyEditContactFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = sendMoneyEditContactFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
        // Indexes 0 through 5 have their own cases; any other value, such as 6 or -1, calls
        // onEditPhoneClicked.
        default:
            SendMoneyEditContactFragment.onEditPhoneClicked(fragment, view);
            return;

        case 0:
            SendMoneyEditContactFragment.onSaveClicked(fragment, view);
            return;

        case 1:
            SendMoneyEditContactFragment.onCancelClicked(fragment, view);
            return;

        case 2:
            SendMoneyEditContactFragment.onDeleteClicked(fragment, view);
            return;

        case 3:
            SendMoneyEditContactFragment.onBackClicked(fragment, view);
            return;

        case 4:
            SendMoneyEditContactFragment.onEditNameClicked(fragment, view);
            return;

        case 5:
            SendMoneyEditContactFragment.onEditEmailClicked(fragment, view);
            break;
        }
    }

    /**
     * Read only in onClick; since it is final, one instance always targets the same handler.
     */
    public final int caseIndex;

    public final SendMoneyEditContactFragment fragment;
}
