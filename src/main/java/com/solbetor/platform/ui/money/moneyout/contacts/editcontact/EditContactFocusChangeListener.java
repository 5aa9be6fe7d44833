/*
 * Forwards focus changes to one of three static handlers on SendMoneyEditContactFragment, selected
 * by the construction-time index, with the view and the hasFocus flag passed along unchanged.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.editcontact;

import android.view.View;

// Referenced classes of package com.solbetor.platform.ui.money.moneyout.contacts.editcontact:
//            SendMoneyEditContactFragment

public final class EditContactFocusChangeListener
    implements android.view.View.OnFocusChangeListener {

    public EditContactFocusChangeListener(SendMoneyEditContactFragment sendMoneyEditContactFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        fragment = sendMoneyEditContactFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (caseIndex) {
        // The default covers every index but 0 and 1, so index 2 calls onPhoneFocusChanged, as
        // would any unlisted value.
        default:
            SendMoneyEditContactFragment.onPhoneFocusChanged(fragment, view, hasFocus);
            return;

        case 0:
            SendMoneyEditContactFragment.onNameFocusChanged(fragment, view, hasFocus);
            return;

        case 1:
            SendMoneyEditContactFragment.onEmailFocusChanged(fragment, view, hasFocus);
            break;
        }
    }

    public final int caseIndex;

    /**
     * The listener keeps this fragment reference for as long as it lives.
     */
    public final SendMoneyEditContactFragment fragment;
}
