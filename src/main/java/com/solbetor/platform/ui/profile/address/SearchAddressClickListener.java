/*
 * Routes a view click to SearchAddressFragment's back or search handler, picked by the action code
 * set at construction.
 */
package com.solbetor.platform.ui.profile.address;

import android.view.View;

public final class SearchAddressClickListener implements View.OnClickListener {
    public final int action;
    public final SearchAddressFragment fragment;

    public SearchAddressClickListener(SearchAddressFragment searchAddressFragment, int action) {
        this.action = action;
        this.fragment = searchAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dispatches to the fragment handler selected by action.
        switch (this.action) {
            case 0:
                SearchAddressFragment.onBackClicked(this.fragment, view);
                break;
            // Every code other than 0, not only 1, starts a search.
            default:
                SearchAddressFragment.onSearchClicked(this.fragment, view);
                break;
        }
    }
}
