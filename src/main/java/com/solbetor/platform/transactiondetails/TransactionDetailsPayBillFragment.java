/*
 * Builds the bill-payment section of a transaction details screen from the bill-pay details
 * returned by getTransactionDetails(). onInflateMiddleSection inflates the layout, reveals each
 * row only when its field has a value, and adds the result to the given container. When both a
 * progress flow and a current status are present, it labels three steps from the flow's first
 * three entries. getBillPayTransactionProcessImage then highlights the matching step label and
 * picks the progress image.
 */
package com.solbetor.platform.transactiondetails;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.BillPayTransactionDetailsResponse;

public class TransactionDetailsPayBillFragment extends TransactionDetailsFragmentBase {


    /**
     * Highlights the label of the current pay bill status and returns the matching progress image,
     * or 0 if the status is not part of the progress flow.
     */
    private int getBillPayTransactionProcessImage(BillPayTransactionDetailsResponse paybillDetails, View middleView) {
        // Branches are tried in order against flow entries 0, 1 and 2, ignoring case, and the
        // first match wins. For example, with flow ["Submitted","Processed","Cleared"] and status
        // "processed", the first test fails and the second one styles the process label. A later
        // index is read only when the earlier ones fail to match.
        if (paybillDetails.ProgressStatus.CurrentStatus.equalsIgnoreCase(getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.ProgressFlow.get(0))) {
            ((TextView) middleView.findViewById(R.id.transaction_submit_text)).setTextColor(mActivity.getResources().getColor(AttrUtils.getAttributeResourceID(mActivity, R.attr.ColorActionBarColor)));
            ((TextView) middleView.findViewById(R.id.transaction_submit_text)).setTextAppearance(mActivity, AttrUtils.getAttributeResourceID(mActivity, R.attr.TextT7Style));
            // The drawable comes from a theme attribute, so the real resource id depends on the
            // activity's theme.
            return AttrUtils.getAttributeResourceID(mActivity, R.attr.DrawableBillpaySubmitted);
        } else if (paybillDetails.ProgressStatus.CurrentStatus.equalsIgnoreCase(getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.ProgressFlow.get(1))) {
            ((TextView) middleView.findViewById(R.id.transaction_process_text)).setTextColor(mActivity.getResources().getColor(AttrUtils.getAttributeResourceID(mActivity, R.attr.ColorActionBarColor)));
            ((TextView) middleView.findViewById(R.id.transaction_process_text)).setTextAppearance(mActivity, AttrUtils.getAttributeResourceID(mActivity, R.attr.TextT7Style));
            return AttrUtils.getAttributeResourceID(mActivity, R.attr.DrawableBillpayProcessed);
        } else if (paybillDetails.ProgressStatus.CurrentStatus.equalsIgnoreCase(getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.ProgressFlow.get(2))) {
            ((TextView) middleView.findViewById(R.id.transaction_cleared_text)).setTextColor(mActivity.getResources().getColor(AttrUtils.getAttributeResourceID(mActivity, R.attr.ColorActionBarColor)));
            ((TextView) middleView.findViewById(R.id.transaction_cleared_text)).setTextAppearance(mActivity, AttrUtils.getAttributeResourceID(mActivity, R.attr.TextT7Style));
            return AttrUtils.getAttributeResourceID(mActivity, R.attr.DrawableBillpayCleared);
        }
        // If the status matches none of the three steps, no label is highlighted, and the caller
        // passes this 0 straight to setImageResource.
        return 0;
    }

    @Override
    public View onInflateMiddleSection(LinearLayout preMiddle, AccountTransactionV3 mAccountTransactionV3) {

        // Inflated with no parent, so the view is not attached until the addView call at the end
        // of the method.
        View middleView = mActivity.getLayoutInflater().inflate(R.layout.transaction_details_pay_bill, null);

        // Each block below changes only its own row and separator. Rows whose field is empty keep
        // the visibility set in the layout.
        if (!TextUtils.isEmpty(getTransactionDetails().getBillPayTransactionDetails().AccountNo)) {
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_account_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_account_seprator).setVisibility(View.VISIBLE);
            ((TextView) middleView.findViewById(R.id.transaction_detail_account_right_title)).setText(getTransactionDetails().getBillPayTransactionDetails().AccountNo);
        }

        // Both an empty flow and an empty status skip the whole progress block. Past this check
        // the code reads flow entries 0 to 2, so the flow must hold at least three entries.
        if (!getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.ProgressFlow.isEmpty() && !TextUtils.isEmpty(getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.CurrentStatus)) {

            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_processing_image)).setVisibility(View.VISIBLE);
            ((ImageView) middleView.findViewById(R.id.transaction_detail_processing_img)).setVisibility(View.VISIBLE);
            ((RelativeLayout) middleView.findViewById(R.id.transaction_detail_flow_text)).setVisibility(View.VISIBLE);

            ((TextView) middleView.findViewById(R.id.transaction_submit_text)).setText(getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.ProgressFlow.get(0));
            ((TextView) middleView.findViewById(R.id.transaction_process_text)).setText(getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.ProgressFlow.get(1));
            ((TextView) middleView.findViewById(R.id.transaction_cleared_text)).setText(getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.ProgressFlow.get(2));

            ((ImageView) middleView.findViewById(R.id.transaction_detail_processing_img)).setImageResource(getBillPayTransactionProcessImage(getTransactionDetails().getBillPayTransactionDetails(), middleView));
            // This separator is shared with the status description block below, so either block
            // alone is enough to show it.
            middleView.findViewById(R.id.transaction_detail_img_process_seprator).setVisibility(View.VISIBLE);
        }

        // A description makes the processing container visible even when the progress block above
        // was skipped.
        if (!TextUtils.isEmpty(getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.StatusDescription)) {
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_processing_image)).setVisibility(View.VISIBLE);
            ((TextView) middleView.findViewById(R.id.transaction_detail_process_desc_text)).setVisibility(View.VISIBLE);
            ((TextView) middleView.findViewById(R.id.transaction_detail_process_desc_text)).setText(getTransactionDetails().getBillPayTransactionDetails().ProgressStatus.StatusDescription);
            middleView.findViewById(R.id.transaction_detail_img_process_seprator).setVisibility(View.VISIBLE);
        }

        // The check number row shows only when the details carry a non-empty check number.
        if (!TextUtils.isEmpty(getTransactionDetails().getBillPayTransactionDetails().CheckNumber)) {
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_check_number_layout)).setVisibility(View.VISIBLE);
            ((TextView) middleView.findViewById(R.id.transaction_detail_check_number_right_title)).setText(getTransactionDetails().getBillPayTransactionDetails().CheckNumber);
            middleView.findViewById(R.id.transaction_detail_checknumber_seprator).setVisibility(View.VISIBLE);
        }

        // StatusDate is compared with null, so it is a boxed number. Both null and 0 mean there is
        // no date, and the date row stays untouched.
        if (!(getTransactionDetails().getBillPayTransactionDetails().StatusDate == null) && !(getTransactionDetails().getBillPayTransactionDetails().StatusDate == 0)) {
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_delivery_date_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_delivery_date_seprator).setVisibility(View.VISIBLE);
            ((TextView) middleView.findViewById(R.id.transaction_detail_delivery_date_right_title)).setText(DateTimeUtils.formatDateSeconds(getTransactionDetails().getBillPayTransactionDetails().StatusDate, "MMM. dd, yyyy"));
        }
        // The container is returned, not the inflated section, and it now holds that section as
        // its last child.
        preMiddle.addView(middleView);
        return preMiddle;

    }

}
