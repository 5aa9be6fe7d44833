/*
 * Fills the middle section of a transaction-details screen for a check-book order, using the
 * transaction's three generic detail strings. The primary, secondary and tertiary details go to
 * the order number, the number-of-checks and the shipping method rows. Each row and its separator
 * is made visible only when its string is non-empty.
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

public class TransactionDetailsCheckBookOrderFragment extends TransactionDetailsFragmentBase {

    @Override
    public View onInflateMiddleSection(final LinearLayout mainLayout, final AccountTransactionV3 accountTransaction) {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        // With a null parent the layout's root layout_* attributes are not applied. The view gets
        // its params when it is added to mainLayout below.
        final View viewForMiddleSection = inflater.inflate(R.layout.transaction_detail_check_book_order, null);

        TextView title;
        LinearLayout linearLayout;
        // TextUtils.isEmpty treats both null and "" as empty, so a missing detail leaves its row
        // and separator at their layout-defined visibility.
        if (!TextUtils.isEmpty(accountTransaction.getPrimaryDetails())) {
            title = (TextView) viewForMiddleSection.findViewById(R.id.transaction_detail_order_number_value);
            title.setText(accountTransaction.getPrimaryDetails());
            linearLayout = (LinearLayout) viewForMiddleSection.findViewById(R.id.transaction_detail_order_number_layout);
            linearLayout.setVisibility(View.VISIBLE);
            viewForMiddleSection.findViewById(R.id.transaction_detail_order_number_seprator).setVisibility(View.VISIBLE);
        }
        // Rows are checked independently. For example, primary "1001", an empty secondary and
        // tertiary "Standard" shows the order number and shipping rows but not the checks row.
        if (!TextUtils.isEmpty(accountTransaction.getSecondaryDetails())) {
            title = (TextView) viewForMiddleSection.findViewById(R.id.transaction_detail_number_checks_value);
            title.setText(accountTransaction.getSecondaryDetails());
            linearLayout = (LinearLayout) viewForMiddleSection.findViewById(R.id.transaction_detail_number_checks_layout);
            linearLayout.setVisibility(View.VISIBLE);
            viewForMiddleSection.findViewById(R.id.transaction_detail_number_checks_seprator).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(accountTransaction.getTertiaryDetails())) {
            title = (TextView) viewForMiddleSection.findViewById(R.id.transaction_detail_shipping_method_value);
            title.setText(accountTransaction.getTertiaryDetails());
            linearLayout = (LinearLayout) viewForMiddleSection.findViewById(R.id.transaction_detail_shipping_method_layout);
            linearLayout.setVisibility(View.VISIBLE);
            viewForMiddleSection.findViewById(R.id.transaction_detail_shipping_method_seprator).setVisibility(View.VISIBLE);
        }
        mainLayout.addView(viewForMiddleSection);

        // Returns the container that now holds the inflated section, not the inflated view itself.
        return mainLayout;
    }
}
