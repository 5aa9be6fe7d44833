/*
 * Plain transaction-details variant that sets its own title and adds no middle section, returning
 * null from the hook instead of a layout.
 */
package com.solbetor.platform.transactiondetails;

import android.view.View;
import android.widget.LinearLayout;

import com.solbetor.platform.R;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

public class TransactionDetailsDefaultFragment extends TransactionDetailsFragmentBase {

    @Override
    public int getFragmentTitleResource() {
        return R.string.transaction_detail_title;
    }

    @Override
    public View onInflateMiddleSection(final LinearLayout mainLayout, final AccountTransactionV3 accountTransaction) {
        // Returns null and leaves mainLayout untouched.
        return null;
    }

}
