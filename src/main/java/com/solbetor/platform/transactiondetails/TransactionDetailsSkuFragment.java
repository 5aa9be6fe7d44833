/*
 * Builds a product-purchase section of a transaction details screen. It reveals up to four rows
 * (account details, status description, secondary details and memo), each only when its text is
 * non-empty, and appends the section to the given container.
 */
package com.solbetor.platform.transactiondetails;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

public class TransactionDetailsSkuFragment extends TransactionDetailsFragmentBase {

    @Override
    public View onInflateMiddleSection(LinearLayout preMiddle, AccountTransactionV3 accountTransactionV3) {

        View middleView = getActivity().getLayoutInflater().inflate(R.layout.transaction_detail_sku, null);

        // Each of the four blocks below sets the row text, makes the row visible and shows its
        // separator. The blocks are independent, so any subset can appear.
        if (!TextUtils.isEmpty(accountTransactionV3.getPrimaryDetails())) {
            ((TextView) middleView.findViewById(R.id.transaction_detail_account_details_value)).setText(accountTransactionV3.getPrimaryDetails());
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_account_detail_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_account_detail_seprator).setVisibility(View.VISIBLE);
        }
        // getStatus() is dereferenced without a null check, so the transaction must carry a status
        // object even when its description is empty.
        if (!TextUtils.isEmpty(accountTransactionV3.getStatus().getDescription())) {
            ((TextView) middleView.findViewById(R.id.transaction_detail_status_right_title)).setText(((accountTransactionV3.getStatus().getDescription())));
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_status_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_status_seprator).setVisibility(View.VISIBLE);
        }
        // The secondary details row shows only when that text is non-empty.
        if (!TextUtils.isEmpty(accountTransactionV3.getSecondaryDetails())) {
            ((TextView) middleView.findViewById(R.id.transaction_detail_secondary_right_title)).setText(accountTransactionV3.getSecondaryDetails());
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_secondary_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_secondary_seprator).setVisibility(View.VISIBLE);
        }
        // The memo fills the message row.
        if (!TextUtils.isEmpty(accountTransactionV3.getMemo())) {

            ((TextView) middleView.findViewById(R.id.transaction_detail_message_value)).setText(accountTransactionV3.getMemo());
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_message_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_message_seprator).setVisibility(View.VISIBLE);

        }
        // The section is appended to the container, and the container is returned.
        preMiddle.addView(middleView);
        return preMiddle;
    }
}
