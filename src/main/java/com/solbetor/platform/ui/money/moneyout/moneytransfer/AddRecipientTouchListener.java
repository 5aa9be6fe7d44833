/*
 * Routes touch events to one of two static handlers on AddEditRecipientFragment by the
 * construction-time index, returning the handler's boolean, which Android reads as whether the
 * touch was consumed.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import android.view.MotionEvent;
import android.view.View;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            AddEditRecipientFragment

public final class AddRecipientTouchListener
    implements android.view.View.OnTouchListener {

    public AddRecipientTouchListener(AddEditRecipientFragment addEditRecipientFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = addEditRecipientFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (caseIndex) {
        // All indexes other than 0 fall into this branch and call onRelationshipTouch.
        default:
            return AddEditRecipientFragment.onRelationshipTouch(fragment, view, motionEvent);

        case 0:
            return AddEditRecipientFragment.onPhoneTypeTouch(fragment, view, motionEvent);
        }
    }

    public final int caseIndex;

    public final AddEditRecipientFragment fragment;
}
