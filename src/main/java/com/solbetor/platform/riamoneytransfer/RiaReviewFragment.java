/*
 * Review step of a transfer. It reads the "to others" flag from the arguments, picks the matching
 * footer variant, and leaves the rest of the setup to CIMPReviewFragment.
 */
package com.solbetor.platform.riamoneytransfer;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPReviewFragment;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.widget.FooterView;

public class RiaReviewFragment extends CIMPReviewFragment {

    public static final String EXTRA_INFORMATION = "extra_information";
    /**
     * Stays false unless the arguments contain the flag key.
     */
    public boolean mIsTransferToOthers = false;


    public static RiaReviewFragment newInstance(final Bundle _args) {
        RiaReviewFragment c = new RiaReviewFragment();
        // The arguments may be null here; onInitFragment checks for null before reading them.
        c.setArguments(_args);
        return c;
    }

    @Override
    public View onInitFragment(View _view, Bundle _savedInstanceState) {
        Bundle lArguments = getArguments();
        if ((lArguments != null) && lArguments.containsKey("RIA_MONEY_TRANSFER_TO_OTHERS")) {
            mIsTransferToOthers = lArguments.getBoolean("RIA_MONEY_TRANSFER_TO_OTHERS");
        }

        final FooterView lFooterView = (FooterView) _view.findViewById(R.id.ria_footer_view);
        // A true flag gives the send-to-others footer; otherwise the plain transfer footer is
        // used.
        setupFragmentFooter(mIsTransferToOthers ? FooterUtils.FragmentTypeEnum.RiaSendToOthersFragment : FooterUtils.FragmentTypeEnum.RiaFragment, lFooterView);

        return super.onInitFragment(_view, _savedInstanceState);
    }
}
