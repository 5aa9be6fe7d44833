/*
 * Shows bill-pay activity. UpComingBillsFragment sits in a child container, and this screen lists
 * only the bills from BillPayViewModel whose status is PAID. Each row opens that bill's detail.
 * Observers are set before loadBills, and each emitted list rebuilds the rows.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.BillPayActivityFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** Bill pay activity: the upcoming bills (a screen of their own inside this one) and the paid ones. */
@AndroidEntryPoint
class BillPayActivityFragment : Hilt_BillPayActivityFragment() {
    private val viewModel: BillPayViewModel by viewModels()
    private var binding: BillPayActivityFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BillPayActivityFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Added only on first creation; a recreated fragment gets the restored child back instead
        // of a duplicate.
        if (childFragmentManager.findFragmentById(R.id.upcoming_bills_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.upcoming_bills_container, UpComingBillsFragment()).commit()
        }
        // The status match is exact: "PAID" passes and "paid" does not. With no paid bills, the
        // list is empty and noPaidBillsText shows.
        viewModel.bills.observe(viewLifecycleOwner) { bills ->
            showRows(binding.paidBillsList, binding.noPaidBillsText, bills.filter { it.status == PAID }, { it.label() }) {
                findNavController().navigate(BillPayActivityFragmentDirections.actionBillPayActivityFragmentToPaidBillDetailFragment(it))
            }
        }
        binding.addPayeeButton.setOnClickListener {
            findNavController().navigate(BillPayActivityFragmentDirections.actionBillPayActivityFragmentToAddPayeeFragment())
        }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
        // Runs on every view creation, so returning to this screen fetches the bills again.
        viewModel.loadBills()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Status string compared against each Bill.status to pick the paid list.
         */
        const val PAID = "PAID"
    }
}
