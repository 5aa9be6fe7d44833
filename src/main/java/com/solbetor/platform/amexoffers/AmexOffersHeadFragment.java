/*
 * Fragment that inflates amex_offers_head_fragment and does no further setup of its view. Its
 * listener interface declares callbacks for adding, saving and viewing history of offers, but no
 * code here invokes them.
 */
package com.solbetor.platform.amexoffers;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;

public class AmexOffersHeadFragment extends CIMPActionFragment<AmexOffersHeadFragment.AmexOffersHeadFragmentListener> {

    public interface AmexOffersHeadFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onAddOffersClick();

        void onSavedOffersClick();

        void onViewHistoryClick();

    }

    public static String FRAGMENT_TAG = "AmexOffersHeadFragment";

    public static AmexOffersHeadFragment newInstance(Bundle bundle) {
        AmexOffersHeadFragment fragment = new AmexOffersHeadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        // Returns 0 rather than a string resource ID for the title.
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.amex_offers_head_fragment;
    }

    @Override
    public View onInitFragment(View contentView, Bundle savedInstanceState) {
        return contentView;
    }
}
