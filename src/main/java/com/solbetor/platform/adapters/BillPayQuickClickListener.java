/*
 * Serves clicks from two different screens through one listener. Each constructor fixes a selector
 * and stores its arguments in untyped fields. onClick casts those fields back and forwards them,
 * along with the clicked view, to the matching static handler. Selector 0 goes to the past-payment
 * handler of the bill-pay adapter's view holder, and selector 1 goes to the quick-action handler
 * of the home quick-links fragment.
 */
package com.solbetor.platform.adapters;

import android.view.View;

import com.solbetor.platform.models.HomeQuickActions;
import com.solbetor.platform.models.network.response.PastPayment;
import com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksFragment;

public final class BillPayQuickClickListener implements View.OnClickListener {

    public final int selector;
    public final Object owner;
    public final Object holder;
    public final Object extra;
    public final String label;

    public BillPayQuickClickListener(BillPayPastPaymentsAdapter adapter, BillPayPastPaymentsAdapter.BillPayPastPaymentsViewHolder holder,
                                     PastPayment pastPayment, String label) {
        this.selector = 0;
        this.owner = adapter;
        this.holder = holder;
        this.extra = pastPayment;
        this.label = label;
    }

    public BillPayQuickClickListener(HomeQuickActions quickActions, HomeQuickLinksFragment fragment, String label, String value) {
        this.selector = 1;
        this.owner = quickActions;
        this.holder = fragment;
        this.label = label;
        this.extra = value;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                BillPayPastPaymentsAdapter.BillPayPastPaymentsViewHolder.onPastPaymentClick((BillPayPastPaymentsAdapter) owner, (BillPayPastPaymentsAdapter.BillPayPastPaymentsViewHolder) holder, (PastPayment) extra, label, v);
                break;
            default:
                // Every selector other than 0 reaches this branch; with the second constructor,
                // extra holds the String value rather than a PastPayment, so the casts here line
                // up.
                HomeQuickLinksFragment.onQuickActionClick((HomeQuickActions) owner, (HomeQuickLinksFragment) holder, label, (String) extra, v);
                break;
        }
    }
}
