/*
 * Sends view clicks to one of seven static handlers on AddEditRecipientFragment, picked by the
 * index supplied at construction, so save, cancel, delete, back, the relationship and phone type
 * fields and the error line share one listener class.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import android.view.View;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            AddEditRecipientFragment

public final class AddRecipientClickListener
    implements android.view.View.OnClickListener {

    public AddRecipientClickListener(AddEditRecipientFragment addEditRecipientFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = addEditRecipientFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
        // Indexes 0 to 5 are listed; anything else, such as 6, goes to onErrorLineClick, so an
        // index outside 0 to 5 does not throw.
        default:
            AddEditRecipientFragment.onErrorLineClick(fragment, view);
            return;

        case 0:
            AddEditRecipientFragment.onSaveClick(fragment, view);
            return;

        case 1:
            AddEditRecipientFragment.onCancelClick(fragment, view);
            return;

        case 2:
            AddEditRecipientFragment.onRelationshipClick(fragment, view);
            return;

        case 3:
            AddEditRecipientFragment.onPhoneTypeClick(fragment, view);
            return;

        case 4:
            AddEditRecipientFragment.onDeleteClick(fragment, view);
            return;

        case 5:
            AddEditRecipientFragment.onBackClick(fragment, view);
            break;
        }
    }

    /**
     * Final, so the handler a listener calls is set once.
     */
    public final int caseIndex;

    public final AddEditRecipientFragment fragment;
}
