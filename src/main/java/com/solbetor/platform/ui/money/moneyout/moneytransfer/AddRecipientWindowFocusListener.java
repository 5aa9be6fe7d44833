/*
 * Forwards window focus changes to one of two static handlers on AddEditRecipientFragment, chosen
 * by the construction-time index, along with an ArrayAdapter fixed at construction and the
 * hasFocus flag.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer;

import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.moneytransfer:
//            AddEditRecipientFragment

public final class AddRecipientWindowFocusListener
    implements android.view.ViewTreeObserver.OnWindowFocusChangeListener {

    public AddRecipientWindowFocusListener(AddEditRecipientFragment addEditRecipientFragment, ArrayAdapter arrayAdapter, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = addEditRecipientFragment;
        adapter = arrayAdapter;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        switch (caseIndex) {
        // Every index but 0 reaches onRelationshipWindowFocusChanged, passing the same adapter
        // given to the constructor.
        default:
            AddEditRecipientFragment.onRelationshipWindowFocusChanged(fragment, adapter, hasFocus);
            return;

        case 0:
            AddEditRecipientFragment.onPhoneTypeWindowFocusChanged(fragment, adapter, hasFocus);
            break;
        }
    }

    public final int caseIndex;

    /**
     * Kept so the handler receives this exact adapter on each focus change.
     */
    public final ArrayAdapter adapter;

    public final AddEditRecipientFragment fragment;
}
