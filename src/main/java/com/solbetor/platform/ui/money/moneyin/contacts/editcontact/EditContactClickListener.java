/*
 * Routes clicks in the edit-contact screen to seven static RequestMoneyEditContactFragment
 * callbacks, one per action. The int type is fixed at construction and picks which callback runs;
 * the fragment and clicked view are passed on.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.editcontact;

import android.view.View;

public final class EditContactClickListener implements View.OnClickListener {
    /**
     * 0 selects save, 1 cancel, 2 delete, 3 back, 4 edit name and 5 edit email; any other value,
     * such as 6 or -1, goes to edit phone. A new action therefore needs a case before default, or
     * it will run edit phone.
     */
    public final int type;
    public final RequestMoneyEditContactFragment fragment;

    public EditContactClickListener(RequestMoneyEditContactFragment requestMoneyEditContactFragment, int type) {
        this.type = type;
        this.fragment = requestMoneyEditContactFragment;
    }

    // Dispatches the click to the fragment callback selected by type.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RequestMoneyEditContactFragment.onSaveClicked(this.fragment, view);
                return;
            case 1:
                RequestMoneyEditContactFragment.onCancelClicked(this.fragment, view);
                return;
            case 2:
                RequestMoneyEditContactFragment.onDeleteClicked(this.fragment, view);
                return;
            case 3:
                RequestMoneyEditContactFragment.onBackClicked(this.fragment, view);
                return;
            case 4:
                RequestMoneyEditContactFragment.onEditNameClicked(this.fragment, view);
                return;
            case 5:
                RequestMoneyEditContactFragment.onEditEmailClicked(this.fragment, view);
                return;
            default:
                RequestMoneyEditContactFragment.onEditPhoneClicked(this.fragment, view);
                return;
        }
    }
}
