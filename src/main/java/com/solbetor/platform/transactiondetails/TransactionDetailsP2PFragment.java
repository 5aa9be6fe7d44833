/*
 * Fills the middle section of a person-to-person transaction's details screen with its message.
 * The layout is inflated fresh on each call. Its message block is hidden when the memo is empty,
 * and otherwise shows the memo text.
 */
package com.solbetor.platform.transactiondetails;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

public class TransactionDetailsP2PFragment extends TransactionDetailsFragmentBase {

    @Override
    public View onInflateMiddleSection(final LinearLayout mainLayout, final AccountTransactionV3 accountTransaction) {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View viewForMiddleSection = inflater.inflate(R.layout.transaction_detail_p2p, null);

        // Null or "" counts as empty, and GONE removes the message block's space from the layout,
        // not just its content.
        if(TextUtils.isEmpty(accountTransaction.getMemo())) {
            final RelativeLayout relativeView = (RelativeLayout) viewForMiddleSection.findViewById(R.id.transaction_detail_message_layout);
            relativeView.setVisibility(View.GONE);
        } else {
            final TextView title = (TextView) viewForMiddleSection.findViewById(R.id.transaction_detail_message_value);
            title.setText(accountTransaction.getMemo());
        }
        // The section is appended to mainLayout, which is returned in place of the inflated view.
        mainLayout.addView(viewForMiddleSection);

        return mainLayout;
    }

}
