/*
 * Lists the bills that are not yet paid. They come from a BillPayViewModel owned by the parent
 * fragment, so this list shows what the parent loads instead of fetching its own. The bills,
 * status and error LiveData are wired to callback objects that carry this fragment and a case
 * number. The companion handlers filter and show the bills, show a server report on the error
 * line, or open the error screen. Tapping a row navigates to the payment screen for that bill's
 * payee.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.BillsFragmentBinding
import com.solbetor.platform.models.Bill
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** The bills scheduled for a later day, inside the bill pay activity (whose view model loads them); tap one to pay that payee again. */
@AndroidEntryPoint
class UpComingBillsFragment : Hilt_UpComingBillsFragment() {
    /**
     * Because requireParentFragment is the owner, this fragment must sit inside a parent, and it
     * shares that parent's instance.
     */
    private val viewModel: BillPayViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Null outside the view's lifetime; handlers that run after onDestroyView return early.
     */
    private var binding: BillsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BillsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeThrough(viewModel.bills, BillsCallback(this, 0))
        observeThrough(viewModel.showStatus, BillsCallback(this, 1))
        observeThrough(viewModel.showError, BillsCallback(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun handleBills(f: UpComingBillsFragment, bills: List<*>): Any = Unit.also {
            // A bills update that arrives after the view is gone is dropped.
            val binding = f.binding ?: return@also
            // Keeps only Bill items whose status differs from BillPayActivityFragment.PAID. A list
            // with no such items gives an empty list, and showRows also receives the empty-state
            // text view.
            val upcoming = bills.filterIsInstance<Bill>().filter { it.status != BillPayActivityFragment.PAID }
            showRows(binding.billsList, binding.noBillsText, upcoming, { it.label() }) {
                // The action belongs to BillPayActivityFragment, the destination this fragment is
                // nested in, so it resolves from the current destination and passes the bill's
                // payeeId.
                f.findNavController().navigate(BillPayActivityFragmentDirections.actionBillPayActivityFragmentToMakeAPaymentFragment(it.payeeId))
            }
        }

        @JvmStatic
        fun handleReport(f: UpComingBillsFragment, report: Report?): Any = Unit.also { f.binding?.billsErrorText?.showMessage(report) }

        @JvmStatic
        fun handleError(f: UpComingBillsFragment, error: ERROR_TYPE?): Any = Unit.also { error?.let { f.showErrorScreen(it) } }
    }
}
