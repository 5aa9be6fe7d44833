/*
 * Forwards the dialog shown event to one of two static handlers on AddEditRecipientFragment,
 * picked by the construction-time index, with the DialogInterface passed through.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import android.content.DialogInterface;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            AddEditRecipientFragment

public final class AddRecipientShowListener
    implements android.content.DialogInterface.OnShowListener {

    public AddRecipientShowListener(AddEditRecipientFragment addEditRecipientFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = addEditRecipientFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (caseIndex) {
        // Index 0 picks the phone type handler; every other value, including 1, calls
        // onRelationshipDialogShown.
        default:
            AddEditRecipientFragment.onRelationshipDialogShown(fragment, dialogInterface);
            return;

        case 0:
            AddEditRecipientFragment.onPhoneTypeDialogShown(fragment, dialogInterface);
            break;
        }
    }

    public final int caseIndex;

    public final AddEditRecipientFragment fragment;
}
