/*
 * Adapts EditEmailsFragment callbacks to a Kotlin one-argument function. The index fixed at
 * construction picks one of three handlers, and that handler's result is returned unchanged.
 */
package com.solbetor.platform.ui.profile.email;

import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class EditEmailsResultHandler implements Function1 {
    public final int index;
    public final EditEmailsFragment fragment;

    public EditEmailsResultHandler(EditEmailsFragment editEmailsFragment, int index) {
        this.index = index;
        this.fragment = editEmailsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return EditEmailsFragment.onLoadingChanged(this.fragment, (Boolean) value);
            case 1:
                return EditEmailsFragment.onSavedChanged(this.fragment, (Boolean) value);
            // Any index besides 0 and 1 ends here, and a value that is not a Report throws
            // ClassCastException.
            default:
                return EditEmailsFragment.onReport(this.fragment, (Report) value);
        }
    }
}
