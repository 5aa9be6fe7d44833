/*
 * Shows one cash pickup transfer passed in as a navigation argument, with each field formatted
 * into its own string resource and amount and fee shown as currency. The cancel button is visible
 * only for a READY transfer. onDetailActionClick disables it and asks MoneyTransferViewModel to
 * cancel, and the cancelled flag then pops the screen. Status messages go to an inline text and
 * errors to the error screen.
 */
package com.solbetor.platform.ui.money.moneyout.ria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.adapters.MultiActionClickListener
import com.solbetor.platform.databinding.FragmentRiaTransactionDetailBinding
import com.solbetor.platform.models.network.response.CashPickUpResponse
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.money.moneyout.billpay.showMessage
import com.solbetor.platform.ui.money.moneyout.moneytransfer.MoneyTransferViewModel
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** One transfer: amount, fee, pickup state, status and pickup code; one still to be picked up can be cancelled. */
@AndroidEntryPoint
class RiaTransactionDetailFragment : Hilt_RiaTransactionDetailFragment() {
    private val viewModel: MoneyTransferViewModel by viewModels()
    /**
     * Held from onCreateView to onDestroyView only; the observers use the local copy taken in
     * onViewCreated, bound to viewLifecycleOwner.
     */
    private var binding: FragmentRiaTransactionDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRiaTransactionDetailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val item = RiaTransactionDetailFragmentArgs.fromBundle(requireArguments()).transactionDetails
        binding.detailAmountText.text = getString(R.string.moneytransfer_detail_amount, item.amount?.toCurrencyString())
        binding.detailFeeText.text = getString(R.string.moneytransfer_detail_fee, item.fee?.toCurrencyString())
        binding.detailStateText.text = getString(R.string.moneytransfer_detail_state, item.state)
        binding.detailStatusText.text = getString(R.string.moneytransfer_detail_status, item.status)
        binding.detailCodeText.text = getString(R.string.moneytransfer_detail_code, item.pickupCode)
        // The match is exact and case sensitive: a status of "READY" shows the button, while
        // "Ready" or null hides it.
        binding.cancelTransferButton.isVisible = item.status == READY
        binding.cancelTransferButton.setOnClickListener(MultiActionClickListener(this, 6, binding, item))
        // cancelled starts false, so only a true value after a successful delete closes this
        // screen.
        viewModel.cancelled.observe(viewLifecycleOwner) { if (it) findNavController().popBackStack() }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.detailErrorText.showMessage(it) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Compared with item.status to decide whether cancelling is offered.
         */
        private const val READY = "READY"

        /** Cancels the transfer; its money goes back to the main account. */
        @JvmStatic
        fun onDetailActionClick(f: RiaTransactionDetailFragment, b: FragmentRiaTransactionDetailBinding, item: CashPickUpResponse, view: View) {
            // Disabled before the request, so more taps cannot send another cancel. It is not
            // re-enabled here, and it stays off when item.id is null and no request is made.
            b.cancelTransferButton.isEnabled = false
            item.id?.let { f.viewModel.cancel(it) }
        }
    }
}
