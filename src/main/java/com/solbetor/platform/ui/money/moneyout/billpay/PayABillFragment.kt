/*
 * Lists the user's payees and routes from them. loadPayees runs on every view creation, so
 * returning from adding or editing a payee refreshes the list. Each new list gets a fresh
 * PayeesListAdapter wired to pay and edit. Paying opens the payment form with the payee's id;
 * editing opens the business or person edit screen with the whole Payees object.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbetor.platform.R
import com.solbetor.platform.adapters.PayeesListAdapter
import com.solbetor.platform.databinding.PayABillFragmentBinding
import com.solbetor.platform.models.BillPaymentActionType
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** The user's payees: tap one to pay it, its "Edit" line to change it; or add a payee. */
@AndroidEntryPoint
class PayABillFragment : Hilt_PayABillFragment() {
    private val viewModel: PayABillViewModel by viewModels()
    private var binding: PayABillFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PayABillFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Looked up once per view and reused by the click listeners below.
        val nav = findNavController()
        binding.payeesList.layoutManager = LinearLayoutManager(requireContext())
        viewModel.payees.observe(viewLifecycleOwner) { payees ->
            binding.payeesList.adapter = PayeesListAdapter(payees, ::pay, ::edit)
            binding.noPayeesText.isVisible = payees.isEmpty()
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.payABillErrorText.showMessage(it) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.addPayeeButton.setOnClickListener { nav.navigate(R.id.action_payABillFragment_to_addPayeeFragment) }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { nav.popBackStack() }
        viewModel.loadPayees()
    }

    /**
     * "payeeId" is the key that MakeAPaymentFragment reads its payee id from.
     */
    private fun pay(payee: Payees) = findNavController().navigate(
        R.id.action_payABillFragment_to_makeAPaymentFragment,
        bundleOf("payeeId" to payee.id, "billPaymentActionType" to BillPaymentActionType.MAKE_PAYMENT)
    )

    /**
     * payee.business picks the edit screen. bundleOf accepts the Payees object only if a Bundle
     * can hold its type; otherwise it throws IllegalArgumentException.
     */
    private fun edit(payee: Payees) = findNavController().navigate(
        if (payee.business) R.id.action_payABillFragment_to_editBusinessPayeeFragment else R.id.action_payABillFragment_to_editPayeeFragment,
        bundleOf("payee" to payee)
    )

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
