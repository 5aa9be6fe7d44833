/*
 * Routes clicks on the email management screen to one of five ManageEmailsFragment handlers,
 * picked by the index fixed at construction, and passes the clicked View through.
 */
package com.solbetor.platform.ui.profile.email;

import android.view.View;

public final class ManageEmailsClickHandler implements View.OnClickListener {
    /**
     * The index is chosen once and is final, so a listener's target never changes after
     * construction.
     */
    public final int index;
    public final ManageEmailsFragment fragment;

    public ManageEmailsClickHandler(ManageEmailsFragment manageEmailsFragment, int index) {
        this.index = index;
        this.fragment = manageEmailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ManageEmailsFragment.onBackClicked(this.fragment, view);
                return;
            case 1:
                ManageEmailsFragment.onAddClicked(this.fragment, view);
                return;
            case 2:
                ManageEmailsFragment.onEditClicked(this.fragment, view);
                return;
            case 3:
                ManageEmailsFragment.onDeleteClicked(this.fragment, view);
                return;
            // Index 4 and every other unlisted value, negatives included, go to the save handler.
            default:
                ManageEmailsFragment.onSaveClicked(this.fragment, view);
                return;
        }
    }
}
