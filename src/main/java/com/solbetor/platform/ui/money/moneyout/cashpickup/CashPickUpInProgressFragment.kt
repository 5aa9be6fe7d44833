/*
 * Lists the user's in-progress cash pickup transactions. When the view is created it asks the view
 * model to load pickups and then registers an observer. The observer is tied to the view's
 * lifecycle and, on each result, shows either an empty-state message or a list built from a fresh
 * adapter.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.view.View
import com.solbetor.platform.R
import com.solbetor.platform.adapters.RiaActivityListAdapter
import com.solbetor.platform.ui.money.moneyout.ria.RiaInProgressActivityFragment
import com.solbetor.platform.ui.money.moneyout.ria.RiaType

class CashPickUpInProgressFragment : RiaInProgressActivityFragment() {

    override fun observeViewModel() {
        viewModel.cashPickUpResponse.observe(viewLifecycleOwner) { cashPickups ->
            // Show the empty-state text or the list, depending on whether there are pickups
            cashPickups?.apply {
                with(binding) {
                    transactionsNoShow.visibility = if (isEmpty()) View.VISIBLE else View.GONE
                    if (transactionsNoShow.visibility == View.VISIBLE) {
                        transactionsNoShow.text = getString(R.string.cash_pickup_transactions_in_progress_empty)
                    }
                    transactionsRecyclerView.visibility = if (isEmpty()) View.GONE else View.VISIBLE
                    // The adapter is replaced on every emission, including an empty one, so the
                    // list always matches the latest result.
                    transactionsRecyclerView.adapter =
                        RiaActivityListAdapter(cashPickups, RiaType.RIA_CASH_PICKUP)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the observer is attached, and both happen on every view
        // creation, so returning to this screen reloads the data.
        viewModel.getCashPickups()
        observeViewModel()
    }
}
