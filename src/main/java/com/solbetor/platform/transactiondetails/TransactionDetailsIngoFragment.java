/*
 * Fills the middle section of a transaction-details screen with check amount, fee and transaction
 * id rows. The section view is inflated once in onCreate and kept in middleView.
 * onInflateMiddleSection then fills it from the transaction and appends it to mainLayout. Amounts
 * are colored from theme attributes: one color when CurrencyUtils.isValuePositive reports
 * positive, and a separate negative color for anything else.
 */
package com.solbetor.platform.transactiondetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

public class TransactionDetailsIngoFragment extends TransactionDetailsFragmentBase {

    /**
     * Created in onCreate, so onInflateMiddleSection depends on onCreate having run first.
     */
    public View middleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent. It gets layout params only when added to mainLayout.
        middleView = inflater.inflate(R.layout.transaction_detail_ingo, null);
    }

    @Override
    public View onInflateMiddleSection(final LinearLayout mainLayout, final AccountTransactionV3 accountTransaction) {
        // The check amount row is shown only for a non-null CheckAmount. Unlike the fee row, it
        // has no separator turned on here.
        if (accountTransaction.CheckAmount != null) {
            middleView.findViewById(R.id.transaction_detail_ingo_check_amount_layout).setVisibility(View.VISIBLE);
            ((TextView) middleView.findViewById(R.id.transaction_detail_ingo_check_amount_right_title)).setText(accountTransaction.CheckAmount.getValue());
            // The color is resolved from a theme attribute on mActivity, so it follows the current
            // theme. A value that is not reported positive, zero included, gets the negative-value
            // color.
            if (CurrencyUtils.isValuePositive(accountTransaction.CheckAmount.getValue()))
                ((TextView) middleView.findViewById(R.id.transaction_detail_ingo_check_amount_right_title))
                        .setTextColor(mActivity.getResources().getColor(AttrUtils.getAttributeResourceID(mActivity, R.attr.PDATransactionAmountText)));
            else
                ((TextView) middleView.findViewById(R.id.transaction_detail_ingo_check_amount_right_title))
                        .setTextColor(mActivity.getResources().getColor(AttrUtils.getAttributeResourceID(mActivity, R.attr.ColorNegativeTransationValue)));
        }

        // The fee row and its separator appear together only for a non-null Fee.
        if (accountTransaction.Fee != null) {
            middleView.findViewById(R.id.transaction_detail_ingo_fee_amount_layout).setVisibility(View.VISIBLE);
            middleView.findViewById(R.id.transaction_detail_ingo_fee_amount_seprator).setVisibility(View.VISIBLE);
            ((TextView) middleView.findViewById(R.id.transaction_detail_ingo_fee_amount_right_title)).setText(accountTransaction.Fee.getValue());
            if (CurrencyUtils.isValuePositive(accountTransaction.Fee.getValue()))
                ((TextView) middleView.findViewById(R.id.transaction_detail_ingo_fee_amount_right_title))
                        .setTextColor(mActivity.getResources().getColor(AttrUtils.getAttributeResourceID(mActivity, R.attr.PDATransactionAmountText)));
            else
                ((TextView) middleView.findViewById(R.id.transaction_detail_ingo_fee_amount_right_title))
                        .setTextColor(mActivity.getResources().getColor(AttrUtils.getAttributeResourceID(mActivity, R.attr.ColorNegativeTransationValue)));

            // Nested inside the Fee check, the transaction id is written only when a fee is
            // present. With a null Fee, the id row keeps its layout text even if IngoTransactionId
            // is set.
            if (accountTransaction.IngoTransactionId != null) {
                ((TextView) middleView.findViewById(R.id.transaction_detail_ingo_transaction_id_right_title)).setText(accountTransaction.IngoTransactionId);
            }
        }
        // The same middleView instance is appended here each time, with the content filled in
        // above.
        mainLayout.addView(middleView);


        return mainLayout;
    }
}
