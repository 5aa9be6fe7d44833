/*
 * Opens the fee summary screen by copying the current-period amount, current-period date and
 * year-to-date amount from the launching intent into a new arguments bundle. It then hands a
 * FeeSummaryFragment built from that bundle to swapFragment. This happens only when the
 * saved-state bundle is null, so a recreated activity does not swap in a second fragment.
 */
package com.solbetor.platform.cfpb;

import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;

/**
 * FeeSummaryActivity::
 * <p/>
 * CIMP class for the Fee Summary Activity
 */
public class FeeSummaryActivity extends CIMPActionActivity {

    /* EXTRAS */
    public static final String EXTRA_CURRENT_PERIOD_AMOUNT = "EXTRA_CURRENT_PERIOD_AMOUNT";
    public static final String EXTRA_CURRENT_PERIOD_DATE = "EXTRA_CURRENT_PERIOD_DATE";
    public static final String EXTRA_YTD_AMOUNT = "EXTRA_YTD_AMOUNT";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (bundle == null) {
            Bundle args = new Bundle();

            args.putParcelable(EXTRA_CURRENT_PERIOD_AMOUNT, getIntent().getParcelableExtra(EXTRA_CURRENT_PERIOD_AMOUNT));
            // A missing date extra reads as 0, and the fragment treats any value that is not
            // positive as "no statement period" and hides that section.
            args.putLong(EXTRA_CURRENT_PERIOD_DATE, getIntent().getLongExtra(EXTRA_CURRENT_PERIOD_DATE, 0L));
            args.putParcelable(EXTRA_YTD_AMOUNT, getIntent().getParcelableExtra(EXTRA_YTD_AMOUNT));

            swapFragment(FeeSummaryFragment.newInstance(args));
        }
    }
}
