/*
 * Detail screen for one paid bill. The navigation arguments are copied into the view model's
 * SavedStateHandle, and PaidBillDetailViewModel.paidBill reads the bill back from there. The
 * bill's fields are then written into the views once.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.PaidBillDetailFragmentBinding
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** One paid bill: payee, amount, day, status and confirmation number. */
@AndroidEntryPoint
class PaidBillDetailFragment : Hilt_PaidBillDetailFragment() {
    private val viewModel: PaidBillDetailViewModel by viewModels()
    private var binding: PaidBillDetailFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PaidBillDetailFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // The copy runs only while "paidBill" is absent, so after recreation the saved entries are
        // kept rather than overwritten from the arguments.
        if (!viewModel.savedStateHandle.contains("paidBill")) {
            // toSavedStateHandle turns the typed arguments into a handle, and each of its keys is
            // then put into the view model's own handle one by one.
            PaidBillDetailFragmentArgs.fromBundle(requireArguments()).toSavedStateHandle().let { args ->
                args.keys().forEach { viewModel.savedStateHandle[it] = args.get<Any>(it) }
            }
        }
        val bill = viewModel.paidBill
        binding.paidPayeeText.text = bill.payeeName
        // A null amount gives null text, which a TextView shows as empty.
        binding.paidAmountText.text = bill.amount?.toCurrencyString()
        binding.paidDateText.text = getString(R.string.billpay_paid_on, bill.paymentDate)
        binding.paidStatusText.text = bill.status
        binding.paidTransactionText.text = getString(R.string.billpay_confirmation, bill.transactionId)
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
