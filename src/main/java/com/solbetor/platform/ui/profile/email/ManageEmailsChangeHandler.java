/*
 * Acts as a LiveData Observer for ManageEmailsFragment. The index given at construction picks
 * which of six fragment handlers receives each emitted value, so each instance must observe data
 * whose type matches its index.
 */
package com.solbetor.platform.ui.profile.email;

import androidx.lifecycle.Observer;

import com.solbetor.platform.remote.Report;

import java.util.List;

public final class ManageEmailsChangeHandler implements Observer {
    public final int index;
    public final ManageEmailsFragment fragment;

    public ManageEmailsChangeHandler(ManageEmailsFragment manageEmailsFragment, int index) {
        this.index = index;
        this.fragment = manageEmailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The casts are unchecked per index. Index 0 expects a List, indexes 1 and 3 and the
        // default expect a Boolean, 2 expects an Integer and 4 expects a Report. A mismatch throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                ManageEmailsFragment.onEmailsChanged(this.fragment, (List) value);
                return;
            case 1:
                ManageEmailsFragment.onLoadingChanged(this.fragment, (Boolean) value);
                return;
            case 2:
                ManageEmailsFragment.onMessageChanged(this.fragment, (Integer) value);
                return;
            case 3:
                ManageEmailsFragment.onDeletedChanged(this.fragment, (Boolean) value);
                return;
            case 4:
                ManageEmailsFragment.onReport(this.fragment, (Report) value);
                return;
            // Index 5 and any unlisted index reach onUpdatedChanged.
            default:
                ManageEmailsFragment.onUpdatedChanged(this.fragment, (Boolean) value);
                return;
        }
    }
}
