/*
 * Builds a section of a transaction details screen that maps the transaction's primary, secondary
 * and tertiary detail strings onto three labelled rows. Each row is shown only when its string is
 * non-empty, and the section is appended to the given container.
 */
package com.solbetor.platform.transactiondetails;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

public class TransactionDetailsSmartPurseFragment extends TransactionDetailsFragmentBase {

    @Override
    public View onInflateMiddleSection(LinearLayout preMiddle, AccountTransactionV3 accountTransactionV3) {

        View middleView = mActivity.getLayoutInflater().inflate(R.layout.transaction_detail_smart_purse, null);

        // Primary details fill the first row, secondary the second and tertiary the third.
        if (!TextUtils.isEmpty(accountTransactionV3.getPrimaryDetails())) {
            ((TextView) middleView.findViewById(R.id.transaction_detail_wallmart_buck_value)).setText(accountTransactionV3.getPrimaryDetails());
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_wallmart_buck_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_wallmart_buck_seprator).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(accountTransactionV3.getSecondaryDetails())) {
            ((TextView) middleView.findViewById(R.id.transaction_detail_bluebird_acc_value)).setText(accountTransactionV3.getSecondaryDetails());
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_bluebird_acc_layout)).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_bluebird_acc_seprator).setVisibility(View.VISIBLE);
        }
        // Unlike the two rows above, this last row shows no separator.
        if (!TextUtils.isEmpty(accountTransactionV3.getTertiaryDetails())) {
            ((TextView) middleView.findViewById(R.id.transaction_detail_total_transaction_value)).setText(accountTransactionV3.getTertiaryDetails());
            ((LinearLayout) middleView.findViewById(R.id.transaction_detail_total_transaction_layout)).setVisibility(View.VISIBLE);
        }
        // The inflated section is appended, and the container itself is returned.
        preMiddle.addView(middleView);
        return preMiddle;
    }
}
