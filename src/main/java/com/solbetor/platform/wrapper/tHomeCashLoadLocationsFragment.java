/*
 * Brand cash load locations fragment: sets the title and layout, registers under the base class's
 * tag, and lists two retail locations, each with a name, a link and a logo taken from the current
 * theme.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.R;
import com.solbetor.platform.home.HomeCashLoadLocationsFragment;
import com.solbetor.platform.home.HomeCashLoadLocationsListItem;

/**
 * Cash load locations of this brand: the two retail chains it lists.
 */
public class tHomeCashLoadLocationsFragment extends HomeCashLoadLocationsFragment {

    @Override
    public String getFragmentTag() {
        // Using the base class name as the tag means a lookup by that tag finds this subclass too.
        return HomeCashLoadLocationsFragment.class.getName();
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.home_navigation_load_locations;
    }

    @Override
    public int getLayout() {
        return R.layout.home__cash_load_locations_fragment;
    }

    @Override
    public HomeCashLoadLocationsListItem[] getHomeCashLoadLocationsList() {
        // The array is built anew on each call. getString needs the fragment attached to an
        // activity and throws IllegalStateException otherwise. Each logo is resolved through a
        // theme attribute, so the drawable follows the activity's theme.
        return new HomeCashLoadLocationsListItem[] {
                new HomeCashLoadLocationsListItem(getActivity(), getString(R.string.cash_load_locations_item_7eleven_name),
                        getString(R.string.cash_load_locations_item_7eleven_url),
                        getResources().getDrawable(getAttributeResourceID(R.attr.DrawableCashLoadSevenEleven))),
                new HomeCashLoadLocationsListItem(getActivity(), getString(R.string.cash_load_locations_item_cvs_name),
                        getString(R.string.cash_load_locations_item_cvs_url),
                        getResources().getDrawable(getAttributeResourceID(R.attr.DrawableCashLoadCVS)))};
    }
}
