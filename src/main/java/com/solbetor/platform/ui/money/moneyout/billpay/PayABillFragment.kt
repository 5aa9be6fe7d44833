package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.PayABillFragmentBinding
import com.solbetor.platform.models.BillPaymentActionType
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** The user's payees: tap one to pay it, its "Edit" row to change it; or add a payee. */
@AndroidEntryPoint
class PayABillFragment : Hilt_PayABillFragment() {
    private val viewModel: PayABillViewModel by viewModels()
    private var binding: PayABillFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PayABillFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val nav = findNavController()
        viewModel.payees.observe(viewLifecycleOwner) { payees ->
            val rows = payees.flatMap { listOf(it to true, it to false) }
            showRows(binding.payeesList, binding.noPayeesText, rows, { (payee, pay) ->
                getString(if (pay) R.string.billpay_pay_row else R.string.billpay_edit_row, payee.label())
            }) { (payee, pay) -> if (pay) pay(payee) else edit(payee) }
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.payABillErrorText.showMessage(it) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.addPayeeButton.setOnClickListener { nav.navigate(R.id.action_payABillFragment_to_addPayeeFragment) }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { nav.popBackStack() }
        viewModel.loadPayees()
    }

    private fun pay(payee: Payees) = findNavController().navigate(
        R.id.action_payABillFragment_to_makeAPaymentFragment,
        bundleOf("payeeId" to payee.id, "billPaymentActionType" to BillPaymentActionType.MAKE_PAYMENT)
    )

    private fun edit(payee: Payees) = findNavController().navigate(
        if (payee.business) R.id.action_payABillFragment_to_editBusinessPayeeFragment else R.id.action_payABillFragment_to_editPayeeFragment,
        bundleOf("payee" to payee)
    )

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
