package com.solbetor.platform.adapters;

import android.view.View;

import com.solbetor.platform.models.network.response.Payees;

/**
 * Selector 0 handles the row, 1 the pay action and any other value the edit action. All
 * three receive the same adapter, payees and position.
 */
public final class PayeeActionClickListener implements View.OnClickListener {

    public final int selector;
    public final PayeesListAdapter adapter;
    public final Payees payees;
    public final int position;

    public PayeeActionClickListener(PayeesListAdapter adapter, Payees payees, int position, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.payees = payees;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                PayeesListAdapter.PayeesListViewHolder.onRowClick(adapter, payees, position, v);
                break;
            case 1:
                PayeesListAdapter.PayeesListViewHolder.onPayClick(adapter, payees, position, v);
                break;
            default:
                PayeesListAdapter.PayeesListViewHolder.onEditClick(adapter, payees, position, v);
                break;
        }
    }
}
