/*
 * Runs the transfer-out screen on top of TransferOutMainAccountViewModel, which shares its flow
 * with transfer in. Data binding ties the view to the view model, and observers turn the view
 * model's LiveData into text, errors and navigation. Accounts are loaded only when fromAccounts
 * has no value yet, so a view recreated under the same view model reuses what was loaded. A
 * positive amount is sent with transferIn, and the transfer result then moves the user to
 * TransferOutSuccessFragment with the transaction id, the formatted amount, destId and the chosen
 * account.
 */
package com.solbetor.platform.ui.money.moneyout.transferout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.TransferOutMainAccountBinding
import com.solbetor.platform.databinding.TransferOutMainAccountBindingImpl
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.ui.money.moneyin.transferin.pickAccount
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** Transfer out of the main account: to a sub-account or reserve (tap to change), an amount, transfer. */
@AndroidEntryPoint
class TransferOutMainAccountFragment : Hilt_TransferOutMainAccountFragment() {
    private val viewModel: TransferOutMainAccountViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: TransferOutMainAccountBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.transfer_out_main_account, container, false)
        binding = TransferOutMainAccountBindingImpl(null, view).apply {
            // Lets layout expressions observe LiveData and stop with the view rather than with the
            // fragment.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val args = requireArguments()
        val owner = viewLifecycleOwner
        viewModel.transfer.observe(owner) { trackable ->
            val to = viewModel.selected ?: return@observe
            trackable ?: return@observe
            // Resets the result so that returning to this screen does not navigate again on the
            // same value; the null this emits is dropped by the check above.
            viewModel.transfer.value = null
            findNavController().navigate(
                TransferOutMainAccountFragmentDirections.actionTransferOutMainAccountFragmentToTransferOutSuccessFragment(
                    trackable.transactionId.orEmpty(), binding.currencyField.amount.toBigDecimal().toCurrencyString(),
                    args.getInt("destId", -1), to
                )
            )
        }
        viewModel.showStatus.observe(owner) { showReport(it, binding.root) }
        viewModel.showError.observe(owner) { showErrorScreen(it) }
        viewModel.amountStatus.observe(owner) { report ->
            binding.balanceErrorTextView.text = report?.messages?.firstOrNull()?.message
            binding.balanceErrorTextView.isVisible = report != null
        }
        viewModel.mainAccount.observe(owner) { main -> showMain(binding, main) }
        // The emitted list is not used; the display follows viewModel.selected.
        viewModel.fromAccounts.observe(owner) { showChosen(binding) }
        binding.toDetailsContainer.setOnClickListener { pickAccount(this, viewModel) }
        binding.transferButton.setOnClickListener { onTransferClicked(binding) }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
        binding.balanceView.setOnClickListener {
            // Fills the field with the full main balance; nothing happens before the main account
            // has loaded.
            viewModel.mainAccount.value?.let { binding.currencyField.setText(it.balance.toPlainString()) }
        }
        // A missing accountId argument is passed on as null.
        if (viewModel.fromAccounts.value == null) viewModel.loadAccounts(args.getString("accountId"))
    }

    private fun onTransferClicked(binding: TransferOutMainAccountBinding) {
        val amount = binding.currencyField.amount
        // The message shows only for a non-positive amount, e.g. 0.0 or -5.0; 12.5 hides it and is
        // sent.
        binding.balanceErrorTextView.isVisible = amount <= 0.0
        if (amount <= 0.0) {
            binding.balanceErrorTextView.setText(R.string.transfer_in_amount_missing)
            return
        }
        viewModel.transferIn(amount)
    }

    private fun showMain(binding: TransferOutMainAccountBinding, main: Account) {
        binding.fromTextView.text = main.name
        binding.accountBalanceTextView.text = main.balance.toCurrencyString()
        binding.accountTypeLabel.setText(R.string.transfer_in_main_account)
        binding.balanceTextView.text = getString(R.string.transfer_in_available, main.balance.toCurrencyString())
    }

    /** The account to transfer to: the chosen one is shown, or that there is none. */
    private fun showChosen(binding: TransferOutMainAccountBinding) {
        val to = viewModel.selected
        // Nothing can be sent until a destination has been selected.
        binding.transferButton.isEnabled = to != null
        binding.balanceErrorTextView.isVisible = false
        binding.toTextView.text = to?.name ?: getString(R.string.transfer_out_no_accounts)
        binding.toAccountBalanceTextView.text = to?.balance?.toCurrencyString()
        // Any type other than RESERVED, and no selection at all, shows the sub-account label.
        binding.toAccountTypeLabel.setText(
            if (to?.type == Account.Type.RESERVED) R.string.transfer_in_reserve else R.string.transfer_in_sub_account
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
