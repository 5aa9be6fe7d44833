/*
 * Routes clicks on the email edit screen to one of five static handlers on EditEmailsFragment. The
 * index fixed at construction picks the handler, so one class can serve several buttons.
 */
package com.solbetor.platform.ui.profile.email;

import android.view.View;

public final class EditEmailsClickHandler implements View.OnClickListener {
    public final int index;
    public final EditEmailsFragment fragment;

    public EditEmailsClickHandler(EditEmailsFragment editEmailsFragment, int index) {
        this.index = index;
        this.fragment = editEmailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                EditEmailsFragment.onBackClicked(this.fragment, view);
                return;
            case 1:
                EditEmailsFragment.onSaveClicked(this.fragment, view);
                return;
            case 2:
                EditEmailsFragment.onDeleteClicked(this.fragment, view);
                return;
            case 3:
                EditEmailsFragment.onCancelClicked(this.fragment, view);
                return;
            // Any index other than 0 to 3, including negative ones, falls through to the add
            // handler.
            default:
                EditEmailsFragment.onAddClicked(this.fragment, view);
                return;
        }
    }
}
