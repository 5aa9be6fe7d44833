/*
 * Routes a dialog button press to one of three static handlers, chosen by the selector passed in.
 * Each handler receives the stored owner and argument together with the dialog and the pressed
 * button. The caller must pair the selector with matching argument types, because onClick casts
 * the fields and a mismatch throws ClassCastException only when the button is pressed.
 */
package com.solbetor.platform.adapters;

import android.content.Context;
import android.content.DialogInterface;

import com.solbetor.platform.models.network.response.Section;
import com.solbetor.platform.ui.money.moneyout.atmfinder.AtmFinderFragment;
import com.solbetor.platform.util.Helper;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final Object argument;
    public final int selector;

    public DialogButtonClickListener(Object owner, Object argument, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (selector) {
            case 0:
                CashLocationListAdapter.onSectionDialogClick((CashLocationListAdapter) owner, (Section) argument, dialog, which);
                break;
            case 1:
                AtmFinderFragment.onDialogClick((AtmFinderFragment) owner, (String) argument, dialog, which);
                break;
            default:
                // Any selector other than 0 and 1 lands here, so owner must then be a Context and
                // argument a String.
                Helper.onDialogButtonClick((Context) owner, (String) argument, dialog, which);
                break;
        }
    }
}
