/*
 * Brand offers fragment: fixes the title to the offers drawer string and returns null for both
 * boxed views, so the base fragment gets no boxed header or view to show.
 */
package com.solbetor.platform.wrapper;

import android.view.View;

import com.solbetor.platform.R;
import com.solbetor.platform.home.HomeActivity;
import com.solbetor.platform.home.HomeAmexOffersPlaceFragment;

/**
 * Offers place of this brand: it has no boxed offers.
 */
public class tHomeAmexOffersPlaceFragment extends HomeAmexOffersPlaceFragment {

    @Override
    public int getFragmentTitleResource() {
        return R.string.home_navigation_items_amex_offers;
    }

    @Override
    public View getBoxedComHeader(HomeActivity contientContect) {
        return null;
    }

    @Override
    public View getBoxedComView(HomeActivity contientContect) {
        return null;
    }
}
