/*
 * Builds the amount-entry screen for a money transfer on top of the shared enter-amount fragment.
 * onInitFragment reads the transfer-to-others flag and the limit strings from the arguments. It
 * then fills the header, either with a linked HTML string for transfers to others or with the
 * daily limit formatted into a string, picks the footer type from the same flag, and finally hands
 * control to the superclass.
 */
package com.solbetor.platform.riamoneytransfer;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.View;

import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPEnterAmountFragment;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.platform.widget.TypefaceTextView;

public class RiaEnterAmountFragment extends CIMPEnterAmountFragment {

    public static final String TAG = RiaEnterAmountFragment.class.getName();

    /**
     * Stays false when the arguments or the key are absent, so the own-transfer header and footer
     * are used.
     */
    public boolean mIsTransferToOthers = false;

    /**
     * Argument keys a caller puts into the Bundle given to newInstance; the daily value is shown
     * in the own-transfer header and the monthly one is only logged.
     */
    public static final String DAILY_LIMIT_EXTRA = "daily_limit_extra";
    public static final String MONTHLY_LIMIT_EXTRA = "monthly_limit_extra";

    public TypefaceTextView mTitle;

    private void getViewDetails(View view) {

        // Looked up by id in the view passed to onInitFragment, so the layout must contain this
        // header view before mTitle is used below.
        mTitle = (TypefaceTextView) view.findViewById(R.id.common_review_extra_header_detail);

    }

    public static RiaEnterAmountFragment newInstance(Bundle arguments) {
        RiaEnterAmountFragment fragment = new RiaEnterAmountFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onInitFragment(View v, Bundle savedInstanceState) {

        Bundle args = getArguments();
        if (null != args) {
            if (args.containsKey("RIA_MONEY_TRANSFER_TO_OTHERS")) {
                mIsTransferToOthers = args
                        .getBoolean("RIA_MONEY_TRANSFER_TO_OTHERS");
            }
        }

        getViewDetails(v);
        String dailyLimit = getArguments().getString(DAILY_LIMIT_EXTRA);
        String monthlyLimit = getArguments().getString(MONTHLY_LIMIT_EXTRA);
        CIMPBaseFragment.Log.d(TAG, "Daily Limit " + dailyLimit);
        CIMPBaseFragment.Log.d(TAG, "Monthly Limit " + monthlyLimit);

        if (mIsTransferToOthers) {
            // The other-recipient header comes from an HTML string resource, and each URL span in
            // it is made clickable. A tap opens a confirmation dialog that carries the span's URL
            // rather than opening the link directly.
            SpannableTextUtils.setTextViewHTML(getContext(), mTitle, getContext().getString(
                    R.string.ria_money_transfer_to_others_enter_amount_header_title),
                    new SpannableTextUtils.SpanDressing() {
                        @Override
                        public void dressSpan(Context context,
                                              SpannableStringBuilder strBuilder, URLSpan span) {
                            SpannableTextUtils.makeLinkClickable(context, strBuilder, span,
                                    new SpannableTextUtils.ClickableLinkCallback() {
                                        @Override
                                        public void onClick() {

                                            String url = span.getURL();
                                            String redirectTitleText = getContext()
                                                    .getString(R.string.common_exit_popup_title);
                                            String redirectBodyText = getContext()
                                                    .getString(R.string.ria_settings_mobile_web_redirtect);
                                            DialogHelper.showExternalLinkModalAlert(
                                                    getActivity(), redirectTitleText,
                                                    redirectBodyText, url, -1);
                                        }
                                    });

                        }
                    });
        } else {
            // Own-transfer header: the daily limit string is the first format argument, e.g. a
            // daily limit of "500" is substituted into the resource's placeholder.
            mTitle.setText(String.format(getString(R.string.ria_enter_amount_header_title),
                    dailyLimit));
        }
        mTitle.setVisibility(View.VISIBLE);

        FooterView footer = (FooterView) v.findViewById(R.id.ria_footer_view);
        // The footer variant follows the same flag as the header, so both describe the same flow.
        FooterUtils.FragmentTypeEnum fragmentType = mIsTransferToOthers
                ? FooterUtils.FragmentTypeEnum.RiaSendToOthersEnterAmountFragment
                : FooterUtils.FragmentTypeEnum.RiaEnterAmountFragment;
        setupFragmentFooter(fragmentType, footer);
        // Superclass init runs last, after the header and footer are set, and the view it returns
        // is what this method returns.
        return super.onInitFragment(v, savedInstanceState);

    }

}
