/*
 * Takes the amount to send for the state given in the navigation arguments and asks the server for
 * the fee. Continue clears the error line and passes the typed text to CashPickupViewModel.getFee.
 * getFee either posts an invalid-amount report to showStatus, or fetches the fee and sets
 * feeReady. The status, error, progress and feeReady LiveData are wired to callback objects that
 * carry this fragment and a case number. A true ready flag is reset, the amount is parsed again,
 * and the review opens with amount, fee and state passed as strings.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CashPickupScreenFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.DeferredFragmentAction
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** How much to send for pickup in the state chosen; the server tells the fee, then the pickup is reviewed. */
@AndroidEntryPoint
class CashPickupScreenFragment : Hilt_CashPickupScreenFragment() {
    private val viewModel: CashPickupViewModel by viewModels()
    private var binding: CashPickupScreenFragmentBinding? = null
    /**
     * Reads the arguments on every access and throws if the fragment has none.
     */
    private val selectedState get() = CashPickupScreenFragmentArgs.fromBundle(requireArguments()).selectedState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept for the companion handlers; null again after onDestroyView.
        binding = CashPickupScreenFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Shows the state code exactly as the state screen passed it, for example "NY".
        binding.cashScreenState.text = getString(R.string.cash_pickup_in_state, selectedState)
        observeThrough(viewModel.showStatus, CashPickupScreenCallback(this, 0))
        observeThrough(viewModel.showError, CashPickupScreenCallback(this, 1))
        observeThrough(viewModel.showProgress, CashPickupScreenCallback(this, 2))
        observeThrough(viewModel.feeReady, CashPickupScreenCallback(this, 3))
        binding.cashScreenContinue.setOnClickListener {
            binding.cashScreenError.isVisible = false
            // The view model builds its invalid-amount report from this string, so the text the
            // user sees comes from the fragment's resources.
            viewModel.getFee(binding.cashScreenAmount.text.toString(), getString(R.string.send_money_amount_invalid))
        }
        binding.cashScreenBack.setOnClickListener { findNavController().popBackStack() }
        // Posted to the field's message queue, so it runs after the current layout pass rather
        // than during onViewCreated.
        binding.cashScreenAmount.post(DeferredFragmentAction(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onReportReceived(f: CashPickupScreenFragment, report: Report?): Any = Unit.also {
            val binding = f.binding ?: return@also
            binding.cashScreenError.text = report?.messages?.firstOrNull()?.message
            binding.cashScreenError.isVisible = binding.cashScreenError.text.isNotEmpty()
        }

        @JvmStatic
        fun onErrorType(f: CashPickupScreenFragment, errorType: ERROR_TYPE): Any = Unit.also { f.showErrorScreen(errorType) }

        @JvmStatic
        fun onLoadingChanged(f: CashPickupScreenFragment, loading: Boolean?): Any = Unit.also {
            // While loading, the spinner shows and Continue is disabled; null counts as not
            // loading.
            f.binding?.cashScreenProgress?.isVisible = loading == true
            f.binding?.cashScreenContinue?.isEnabled = loading != true
        }

        /** The fee is known: on to the review, with amount, fee and state. */
        @JvmStatic
        fun onStatusChanged(f: CashPickupScreenFragment, ready: Boolean?): Any = Unit.also {
            // Only true goes on; false, which includes the reset below, and null are ignored.
            if (ready != true) return@also
            // Reset first, so the flag doesn't fire again when the observer is attached anew after
            // returning from the review.
            f.viewModel.feeReady.value = false
            // Parses the field again with the same rules getFee used, so "$1,250.00" becomes
            // 1250.00. If the text no longer parses, nothing happens. With no view, the text
            // becomes the string "null", which also fails to parse.
            val amount = f.viewModel.amount(f.binding?.cashScreenAmount?.text.toString()) ?: return@also
            // Amount and fee travel as plain strings without exponent, and the review turns them
            // back into BigDecimal. The fee is null when none is stored, and the review then takes
            // it as zero.
            f.findNavController().navigate(R.id.action_cashPickupScreenFragment_to_cashPickupReviewFragment,
                bundleOf("amount" to amount.toPlainString(), "fee" to f.viewModel.fee.value?.toPlainString(), "selectedState" to f.selectedState))
        }

        /** Run once the screen is laid out: the amount field takes the focus. */
        @JvmStatic
        fun runDeferred(f: CashPickupScreenFragment) {
            f.binding?.cashScreenAmount?.requestFocus()
        }
    }
}
