/*
 * Forwards dialog dismissal to one of two static handlers on AddEditRecipientFragment, chosen by
 * the construction-time index, passing the dismissed DialogInterface through.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import android.content.DialogInterface;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            AddEditRecipientFragment

public final class AddRecipientDismissListener
    implements android.content.DialogInterface.OnDismissListener {

    public AddRecipientDismissListener(AddEditRecipientFragment addEditRecipientFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = addEditRecipientFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (caseIndex) {
        // Only index 0 selects the phone type handler; 1 or any other value calls
        // onRelationshipDialogDismissed.
        default:
            AddEditRecipientFragment.onRelationshipDialogDismissed(fragment, dialogInterface);
            return;

        case 0:
            AddEditRecipientFragment.onPhoneTypeDialogDismissed(fragment, dialogInterface);
            break;
        }
    }

    public final int caseIndex;

    /**
     * The fragment is passed to the static handler as its first argument.
     */
    public final AddEditRecipientFragment fragment;
}
