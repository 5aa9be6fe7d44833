/*
 * Lets the user move money into the main account from a sub-account or reserve, then opens the
 * success screen with the result. The fragment binds its layout to TransferInViewModel, hands six
 * of the model's LiveData values to observeThrough, and sets click listeners on the source row,
 * the transfer button, the back item and the balance. The companion's handlers take the fragment
 * as a parameter, and those that fill views return early when the binding is null. Accounts are
 * fetched only while the model holds no list, and a source is picked through pickAccount. A
 * delivered Trackable is cleared before navigating on.
 */
package com.solbetor.platform.ui.money.moneyin.transferin

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.R
import com.solbetor.platform.adapters.AccountListAdapter
import com.solbetor.platform.databinding.TransferInFragmentBinding
import com.solbetor.platform.databinding.TransferInFragmentBindingImpl
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.Trackable
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** Transfer into the main account: from a sub-account or reserve (tap to change), an amount, transfer. */
@AndroidEntryPoint
class TransferInFragment : Hilt_TransferInFragment() {
    private val viewModel: TransferInViewModel by viewModels()
    private val args: TransferInFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: TransferInFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.transfer_in_fragment, container, false)
        binding = TransferInFragmentBindingImpl(null, view).apply {
            // The view's lifecycle, not the fragment's, stops the layout's bindings from updating
            // a destroyed view while the fragment stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        observeThrough(viewModel.transfer, TransferInResultFunction(this, 0))
        observeThrough(viewModel.showStatus, TransferInResultFunction(this, 1))
        observeThrough(viewModel.showError, TransferInResultFunction(this, 2))
        observeThrough(viewModel.amountStatus, TransferInResultFunction(this, 3))
        observeThrough(viewModel.mainAccount, TransferInResultFunction(this, 4))
        observeThrough(viewModel.fromAccounts, TransferInResultFunction(this, 5))
        binding.fromDetailsContainer.setOnClickListener(TransferInClickListener(this, 0))
        binding.transferButton.setOnClickListener(TransferInClickListener(this, 1))
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener(TransferInClickListener(this, 2))
        binding.balanceView.setOnClickListener(TransferInClickListener(this, 3))
        // The view model outlives the view, so when the user returns from the back stack the list
        // is kept. In that case loadAccounts does not run again and cannot reset selected to the
        // account from the arguments.
        if (viewModel.fromAccounts.value == null) viewModel.loadAccounts(args.accountId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The account to transfer from: picked from the list. */
        @JvmStatic
        fun onFromAccountClicked(f: TransferInFragment, view: View) = pickAccount(f, f.viewModel)

        /** Transfer: an amount above zero is asked of the server. */
        @JvmStatic
        fun onTransferClicked(f: TransferInFragment, view: View) {
            val binding = f.binding ?: return
            val amount = binding.currencyField.amount
            // Any earlier error is hidden once the amount is valid. For example, 0.0 shows the
            // missing-amount text and stops. An amount of 25.0 hides the label and calls
            // transferIn, which itself does nothing without a chosen source or a loaded main
            // account.
            binding.balanceErrorTextView.isVisible = amount <= 0.0
            if (amount <= 0.0) {
                binding.balanceErrorTextView.setText(R.string.transfer_in_amount_missing)
                return
            }
            f.viewModel.transferIn(amount)
        }

        @JvmStatic
        fun onBackClicked(f: TransferInFragment, view: View) {
            f.findNavController().popBackStack()
        }

        /** The balance shown: all of it becomes the amount. */
        @JvmStatic
        fun onBalanceClicked(f: TransferInFragment, view: View) {
            val account = f.viewModel.selected ?: return
            // toPlainString writes the balance without exponent notation, e.g. 1000 rather than
            // 1E+3, so the field gets plain digits.
            f.binding?.currencyField?.setText(account.balance.toPlainString())
        }

        @JvmStatic
        fun onTrackableResult(f: TransferInFragment, trackable: Trackable?): Any {
            val from = f.viewModel.selected
            if (trackable == null || from == null) return Unit
            // Clearing the value first means anything observing transfer later gets null rather
            // than the finished Trackable, and this handler returns early on null instead of
            // navigating again.
            f.viewModel.transfer.value = null
            // The amount is read again from the field and formatted as currency; a missing
            // transaction id becomes an empty string.
            f.findNavController().navigate(
                TransferInFragmentDirections.actionTransferInFragmentToTransferInSuccessFragment(
                    trackable.transactionId.orEmpty(), f.binding!!.currencyField.amount.toBigDecimal().toCurrencyString(), f.args.destId, from
                )
            )
            return Unit
        }

        @JvmStatic
        fun onStatusResult(f: TransferInFragment, report: Report?): Any =
            Unit.also { f.binding?.let { f.showReport(report, it.root) } }

        @JvmStatic
        fun onErrorTypeResult(f: TransferInFragment, errorType: ERROR_TYPE): Any = Unit.also { f.showErrorScreen(errorType) }

        /** The server refused the amount: its message under the amount. */
        @JvmStatic
        fun onAmountStatusResult(f: TransferInFragment, report: Report?): Any = Unit.also {
            val binding = f.binding ?: return@also
            // A null report hides the label; a report with no messages shows it with empty text.
            binding.balanceErrorTextView.text = report?.messages?.firstOrNull()?.message
            binding.balanceErrorTextView.isVisible = report != null
        }

        @JvmStatic
        fun onAccountResult(f: TransferInFragment, account: Account): Any = Unit.also {
            val binding = f.binding ?: return@also
            binding.toTextView.text = account.name
            binding.toAccountBalanceTextView.text = account.balance.toCurrencyString()
            binding.toAccountTypeLabel.setText(R.string.transfer_in_main_account)
        }

        /** The accounts to transfer from: the chosen one is shown, or that there is none. */
        @JvmStatic
        fun onListResult(f: TransferInFragment, accounts: List<*>): Any = Unit.also {
            val binding = f.binding ?: return@also
            val from = f.viewModel.selected
            // The list argument is not read; the selection decides what is shown, and without one
            // the transfer button stays disabled.
            binding.transferButton.isEnabled = from != null
            // Every list update clears an earlier amount error.
            binding.balanceErrorTextView.isVisible = false
            binding.fromTextView.text = from?.name ?: f.getString(R.string.transfer_in_no_accounts)
            binding.fromAccountBalanceTextView.text = from?.let { it.balance.toCurrencyString() }
            // With no selection the label falls back to the sub-account text.
            binding.fromAccountTypeLabel.setText(
                if (from?.type == Account.Type.RESERVED) R.string.transfer_in_reserve else R.string.transfer_in_sub_account
            )
            binding.balanceTextView.text = from?.let { f.getString(R.string.transfer_in_available, it.balance.toCurrencyString()) }
        }
    }
}

/** The accounts to pick from (the transfer in's and out's), the chosen one marked; the one tapped is chosen. */
internal fun pickAccount(fragment: Fragment, viewModel: TransferInViewModel) {
    val accounts = viewModel.fromAccounts.value.orEmpty()
    // With no accounts, or none loaded yet, no dialog is opened.
    if (accounts.isEmpty()) return
    val list = RecyclerView(fragment.requireContext())
    list.layoutManager = LinearLayoutManager(fragment.requireContext())
    val dialog = AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.account_pick_title).setView(list).create()
    // indexOf gives -1 when there is no selection or it is not in the list.
    list.adapter = AccountListAdapter(accounts, accounts.indexOf(viewModel.selected)) { account, _ ->
        viewModel.select(account)
        // The dialog is created before the adapter, so the tap handler can close it. select
        // re-sets fromAccounts, which refreshes the observers of that list.
        dialog.dismiss()
    }
    dialog.show()
}
