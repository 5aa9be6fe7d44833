/*
 * Routes editor actions from a text field to one of two static handlers on
 * AddEditRecipientFragment, chosen by the index set at construction, and returns the handler's
 * boolean as the listener's result.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import android.view.KeyEvent;
import android.widget.TextView;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            AddEditRecipientFragment

public final class AddRecipientEditorActionListener
    implements android.widget.TextView.OnEditorActionListener {

    public AddRecipientEditorActionListener(AddEditRecipientFragment addEditRecipientFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = addEditRecipientFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (caseIndex) {
        // Any index except 0 lands here, so 1 and 5 both call onPhoneEditorAction; its return
        // value tells the TextView whether the action was consumed.
        default:
            return AddEditRecipientFragment.onPhoneEditorAction(fragment, textView, actionId, keyEvent);

        case 0:
            return AddEditRecipientFragment.onNameEditorAction(fragment, textView, actionId, keyEvent);
        }
    }

    public final int caseIndex;

    public final AddEditRecipientFragment fragment;
}
