/*
 * Shows a fee summary: an optional statement-period fee with its date, the year-to-date fee, and a
 * disclaimer chosen by account level. The fragment binds its views from the layout named by
 * getLayout, then fills them in onInitFragment from the arguments bundle passed to newInstance.
 * The statement-period section is filled and shown only when the stored date is positive, while
 * the year-to-date amount and the disclaimer are always set.
 */
package com.solbetor.platform.cfpb;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.bcl.Decimal;

public class FeeSummaryFragment extends CIMPActionFragment<FeeSummaryFragment.FeeSummaryFragmentListener> {
    /** Tag constant used to identify this Fragment */
    public static final String FRAGMENT_TAG = "FeeSummaryFragment";

    /* EXTRAS */
    public static final String EXTRA_CURRENT_PERIOD_AMOUNT = "EXTRA_CURRENT_PERIOD_AMOUNT";
    /**
     * These key strings equal the ones in FeeSummaryActivity, so the bundle that activity builds
     * can be read here with these constants.
     */
    public static final String EXTRA_CURRENT_PERIOD_DATE = "EXTRA_CURRENT_PERIOD_DATE";
    public static final String EXTRA_YTD_AMOUNT = "EXTRA_YTD_AMOUNT";

    public RelativeLayout mStatementPeriodLayout;
    public TypefaceTextView mStatementPeriodFeeAmount;
    public TypefaceTextView mStatementPeriodFeeDate;
    public TypefaceTextView mYtdFeeAmount;
    public TypefaceTextView mDisclaimer;

    /**
     * Factory method for creating the Fragment.
     *
     * @return - FeeSummaryFragment with the given args.
     */
    public static FeeSummaryFragment newInstance(Bundle args) {
        FeeSummaryFragment fragment = new FeeSummaryFragment();
        // The bundle is kept as given, and onInitFragment later reads its three keys through
        // getArguments.
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public int getLayout() {
        return R.layout.fee_summary_fragment;
    }

    @Override
    public View onInitFragment(View content, Bundle savedInstanceState) {

        mStatementPeriodLayout = (RelativeLayout) content.findViewById(R.id.statement_period_fee_summary);
        mStatementPeriodFeeAmount = (TypefaceTextView) content.findViewById(R.id.statement_period_fee_amount);
        mStatementPeriodFeeDate = (TypefaceTextView) content.findViewById(R.id.statement_period_fee_date);
        mYtdFeeAmount = (TypefaceTextView) content.findViewById(R.id.tyd_fee_amount);
        mDisclaimer = (TypefaceTextView) content.findViewById(R.id.textview_fee_summary_disclaimer);

        // This is true only when the date is above 0; for example, a date of 0 (the default when
        // the extra was absent) gives false, so the amount and date views are left untouched and
        // the section is hidden below.
        Boolean unPopulatedStatmentPeriod = this.getArguments().getLong(EXTRA_CURRENT_PERIOD_DATE) > 0;
        if(unPopulatedStatmentPeriod){
            // The stored value is cast to Decimal, converted to BigDecimal and then formatted for
            // display; this runs only inside the positive-date branch.
            String statementPeriodAmount = CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec((Decimal) this.getArguments()
                    .get(
                            EXTRA_CURRENT_PERIOD_AMOUNT)));
            // The long date is passed to formatDateSeconds with the pattern MM/dd/yyyy, and the
            // result is placed into the period label string below.
            String statementPeriodDate = DateTimeUtils.formatDateSeconds(this.getArguments().getLong(EXTRA_CURRENT_PERIOD_DATE), "MM/dd/yyyy");

            mStatementPeriodFeeAmount.setText(statementPeriodAmount);
            mStatementPeriodFeeDate.setText(getString(R.string.fee_summary_statement_period_label, statementPeriodDate));
        }
        // Visibility is set in both cases, so a false flag hides the layout whatever the XML
        // default is.
        mStatementPeriodLayout.setVisibility(unPopulatedStatmentPeriod ? View.VISIBLE : View.GONE);
        // The year-to-date amount goes through the same Decimal-to-display conversion and is
        // formatted even when the statement period is hidden.
        String ytdAmount = CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec((Decimal) this.getArguments().get(EXTRA_YTD_AMOUNT)));
        // Level 3 accounts get the L3 disclaimer, all others the L2 one
        Boolean isLevel3Account = (getServeData().getAccountDetails().getAccountLevel() == 3);

        mYtdFeeAmount.setText(ytdAmount);
        mDisclaimer.setText(isLevel3Account ? R.string.fee_summary_l3_disclaimer : R.string.fee_summary_l2_disclaimer);

        // The inflated view passed in is returned unchanged after binding.
        return content;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.fee_summary_title;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /** Callback interface for interaction between this fragment and its attached activity */
    public interface FeeSummaryFragmentListener extends CIMPBaseActionFragmentListener {
    }
}
