/*
 * Reads the amount, fee and state from the argument bundle and shows a summary whose total is
 * amount plus fee. The send button posts the pickup through CashPickupViewModel. Progress, reports
 * and errors toggle the spinner, disable sending while busy and fill the error line. A success
 * response is used once and carried, with the amount and person, to the success screen. The
 * optional payeeId, payeeName and occupation keys are absent when the bundle comes from the amount
 * screen.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.FragmentCashPickupReviewBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/** The cash pickup to send: amount, fee, total, state and who picks it up; sent, the success screen gives its reference. */
@AndroidEntryPoint
class CashPickupReviewFragment : Hilt_CashPickupReviewFragment() {
    private val viewModel: CashPickupViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCashPickupReviewBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // The amount must be present and numeric, because the BigDecimal constructor throws on a
        // missing or malformed string. The amount screen writes it with toPlainString, for example
        // "25.50".
        val amount = BigDecimal(args.getString("amount"))
        // A missing fee counts as zero, so the total then equals the amount. For example, amount
        // 25.50 with fee 4.99 gives a total of 30.49.
        val fee = BigDecimal(args.getString("fee") ?: "0")
        val state = args.getString("selectedState").orEmpty()
        // From the international transfer: the recipient chosen there picks it up (with the sender's occupation).
        val person = args.getString("payeeName") ?: viewModel.pickUpPerson
        binding.cashReviewSummary.text = getString(R.string.cash_pickup_summary, amount.toCurrencyString(), fee.toCurrencyString(),
            amount.add(fee).toCurrencyString(), state, person.orEmpty())
        binding.cashReviewSend.setOnClickListener {
            // Hides the previous error before the new attempt.
            binding.cashReviewError.isVisible = false
            // Sends the fee that was shown in the summary, without asking for it again.
            viewModel.postCashPickup(amount, state, fee, args.getString("payeeId"), args.getString("occupation"))
        }
        binding.cashReviewBack.setOnClickListener { findNavController().popBackStack() }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            // The send button is disabled for as long as progress is true.
            binding.cashReviewProgress.isVisible = it == true
            binding.cashReviewSend.isEnabled = it != true
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { report ->
            binding.cashReviewError.text = report?.messages?.firstOrNull()?.message
            // Hidden when the report has no first message, because the text is then empty.
            binding.cashReviewError.isVisible = binding.cashReviewError.text.isNotEmpty()
        }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        viewModel.success.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            // Cleared before navigating, so coming back to this screen doesn't replay the success
            // and navigate a second time.
            viewModel.success.value = null
            findNavController().navigate(
                CashPickupReviewFragmentDirections.actionCashPickupReviewFragmentToCashPickupSuccessFragment(response, amount.toCurrencyString(), person)
            )
        }
        return binding.root
    }
}
