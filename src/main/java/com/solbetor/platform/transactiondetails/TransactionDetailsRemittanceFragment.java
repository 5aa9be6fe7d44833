/*
 * Builds the remittance section of a transaction details screen. It inflates its layout, reveals
 * an available-date row when the transaction has a positive other date and an account-details row
 * when primary details are non-empty, and appends the section to the given container.
 */
package com.solbetor.platform.transactiondetails;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

public class TransactionDetailsRemittanceFragment extends TransactionDetailsFragmentBase {

    @Override
    public View onInflateMiddleSection(LinearLayout preMiddle, AccountTransactionV3 mAccountTransactionV3) {

        View middleView = getActivity().getLayoutInflater().inflate(R.layout.transaction_detail_remittance, null);

        // A null date object and a date of 0 or less both leave the date row untouched.
        if (mAccountTransactionV3.getOtherDate() != null && mAccountTransactionV3.getOtherDate().getDate() > 0) {
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_date_layout)).setVisibility(View.VISIBLE);
            ((TextView) middleView.findViewById(R.id.transaction_detail_date_available_value)).setText(DateTimeUtils.formatDateSeconds(mAccountTransactionV3.getOtherDate().getDate(), "MMM. dd, yyyy"));
            middleView.findViewById(R.id.transaction_detail_date_seprator).setVisibility(View.VISIBLE);
        }
        // The account-details row is shown only for non-empty primary details.
        if (!TextUtils.isEmpty(mAccountTransactionV3.getPrimaryDetails())) {
            ((TextView) middleView.findViewById(R.id.transaction_detail_account_details_value)).setText(mAccountTransactionV3.getPrimaryDetails());
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_account_detail_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_account_detail_seprator).setVisibility(View.VISIBLE);
        }

        // Appended after any views already in the container, which is then returned.
        preMiddle.addView(middleView);
        return preMiddle;
    }
}
