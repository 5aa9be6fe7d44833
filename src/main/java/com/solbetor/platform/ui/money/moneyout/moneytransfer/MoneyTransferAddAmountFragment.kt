/*
 * Takes the amount for a cash pickup in the chosen state, quotes its fee and leads to the review.
 * The fee button checks the typed amount, rounds it to cents, stores it in feeAmount and asks the
 * view model for the fee. The fee observer then enables review and shows the fee and total. The
 * review button rounds the field again and goes on only when it still equals feeAmount, so an
 * amount edited after the quote cannot reach review with the old fee.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.MoneyTransferAddAmountFragmentBinding
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.money.moneyout.billpay.showMessage
import com.solbetor.platform.ui.money.moneyout.billpay.showText
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** The amount the recipient picks up in the chosen state, and its fee; then the review. */
@AndroidEntryPoint
class MoneyTransferAddAmountFragment : Hilt_MoneyTransferAddAmountFragment() {
    private val viewModel: MoneyTransferViewModel by viewModels()
    private var binding: MoneyTransferAddAmountFragmentBinding? = null
    /**
     * The cents-rounded amount of the latest fee request; null until one is made.
     */
    private var feeAmount: java.math.BigDecimal? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MoneyTransferAddAmountFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val args = requireArguments()
        val contact = args.getParcelable<Contact>("contact")!!
        val state = args.getString("selectedState").orEmpty()
        // Only the first occupation is kept. A missing or empty array leaves null, which later
        // becomes an empty occupation code.
        val occupation = args.getParcelableArray("occupations")?.firstOrNull() as CashPartnerOccupationsResponse?
        binding.amountRecipientText.text = getString(R.string.moneytransfer_amount_for, contact.name, state)
        binding.reviewButton.isEnabled = false
        viewModel.fee.observe(viewLifecycleOwner) { fee ->
            val amount = binding.transferAmountEdit.text.toString().trim().toBigDecimalOrNull()
            binding.reviewButton.isEnabled = fee != null && amount != null
            binding.feeText.showText(
                if (fee != null && amount != null) getString(R.string.moneytransfer_fee, fee.toCurrencyString(), (amount + fee).toCurrencyString()) else null
            )
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.amountErrorText.showMessage(it) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.feeButton.setOnClickListener {
            val amount = binding.transferAmountEdit.text.toString().trim().toBigDecimalOrNull()
            // A new request first clears the old quote and disables review, so a stale fee can't
            // be reviewed while the new one loads.
            binding.reviewButton.isEnabled = false
            binding.feeText.showText(null)
            // Text such as abc, 0 or -5 is refused before any request is made.
            if (amount == null || amount.signum() <= 0) {
                binding.amountErrorText.showText(getString(R.string.moneytransfer_amount_invalid))
            } else {
                binding.amountErrorText.showText(null)
                // HALF_UP to two places: 10.005 becomes 10.01, and 10.004 becomes 10.00.
                feeAmount = amount.setScale(2, java.math.RoundingMode.HALF_UP)
                viewModel.getFee(amount.setScale(2, java.math.RoundingMode.HALF_UP))
            }
        }
        binding.reviewButton.setOnClickListener {
            val amount = binding.transferAmountEdit.text.toString().trim().toBigDecimalOrNull()?.setScale(2, java.math.RoundingMode.HALF_UP)
            // Kotlin != on BigDecimal uses equals, which also compares scale. Both sides are at
            // scale 2, so 10 and 10.00 match, while a field changed from 10 to 20 after the quote
            // is turned back.
            if (amount == null || amount != feeAmount) {
                binding.reviewButton.isEnabled = false
                binding.feeText.showText(null)
                return@setOnClickListener
            }
            // With no fee quoted yet, the tap does nothing.
            val fee = viewModel.fee.value ?: return@setOnClickListener
            val directions = MoneyTransferAddAmountFragmentDirections.actionMoneyTransferAddAmountFragmentToCashPickupReviewFragment(
                contact.name.orEmpty(), amount.toPlainString(), fee.toPlainString(), false, state, payeeId = contact.id,
                occupation = occupation?.code.orEmpty()
            )
            // The review screen reads the amount, fee and state of a cash pickup under its own names.
            findNavController().navigate(directions.actionId, directions.arguments.apply {
                putString("amount", amount.toPlainString())
                putString("fee", fee.toPlainString())
            })
        }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
