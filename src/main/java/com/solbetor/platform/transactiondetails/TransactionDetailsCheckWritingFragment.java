/*
 * Fills the middle section of a transaction-details screen for a written check. The primary detail
 * becomes the check number, the secondary detail the pre-auth code, and the memo the message. Each
 * row is shown together with its separator only when its value is non-empty.
 */
package com.solbetor.platform.transactiondetails;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

public class TransactionDetailsCheckWritingFragment extends TransactionDetailsFragmentBase {

    @Override
    public View onInflateMiddleSection(final LinearLayout mainLayout, final AccountTransactionV3 accountTransaction) {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent. Layout params come from mainLayout when the view is added
        // below.
        final View viewForMiddleSection = inflater.inflate(R.layout.transaction_detail_check_writing, null);

        TextView title;
        LinearLayout linearLayout;
        // A null or empty primary detail leaves the check-number row and its separator as the
        // layout declares them.
        if (!TextUtils.isEmpty(accountTransaction.getPrimaryDetails())) {
            title = (TextView) viewForMiddleSection.findViewById(R.id.transaction_detail_check_number_right_title);
            title.setText(accountTransaction.getPrimaryDetails());
            linearLayout = (LinearLayout) viewForMiddleSection.findViewById(R.id.transaction_detail_check_number_right_layout);
            linearLayout.setVisibility(View.VISIBLE);
            viewForMiddleSection.findViewById(R.id.transaction_detail_check_number_right_seprator).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(accountTransaction.getSecondaryDetails())) {
            title = (TextView) viewForMiddleSection.findViewById(R.id.transaction_detail_pre_auth_code_right_title);
            title.setText(accountTransaction.getSecondaryDetails());
            linearLayout = (LinearLayout) viewForMiddleSection.findViewById(R.id.transaction_detail_pre_auth_code_right_layout);
            linearLayout.setVisibility(View.VISIBLE);
            viewForMiddleSection.findViewById(R.id.transaction_detail_pre_auth_code_right_seprator).setVisibility(View.VISIBLE);
        }
        // Unlike the other two rows, the message row is driven by the memo rather than a numbered
        // detail string.
        if (!TextUtils.isEmpty(accountTransaction.getMemo())) {
            title = (TextView) viewForMiddleSection.findViewById(R.id.transaction_detail_message_value);
            title.setText(accountTransaction.getMemo());
            linearLayout = (LinearLayout) viewForMiddleSection.findViewById(R.id.transaction_detail_message_layout);
            linearLayout.setVisibility(View.VISIBLE);
            viewForMiddleSection.findViewById(R.id.transaction_detail_message_seprator).setVisibility(View.VISIBLE);
        }
        // The section is appended after whatever mainLayout already holds, so call order in the
        // base class sets its position.
        mainLayout.addView(viewForMiddleSection);

        return mainLayout;
    }
}
