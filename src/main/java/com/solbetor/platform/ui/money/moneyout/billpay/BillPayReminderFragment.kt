/*
 * Edits one payee's monthly reminder. The payee and any existing reminder arrive as navigation
 * arguments, and the form is prefilled once. Save checks the day and amount before
 * BillPayReminderViewModel sends them. A successful save or delete sets done, which pops this
 * screen. Server refusals appear in the error line, and other errors open the error screen.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.BillPayReminderFragmentBinding
import com.solbetor.platform.models.network.request.BillPayReminderRequest
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** The monthly reminder to pay a payee: a day of the month (1 to 28) and the usual amount; or delete it. */
@AndroidEntryPoint
class BillPayReminderFragment : Hilt_BillPayReminderFragment() {
    private val viewModel: BillPayReminderViewModel by viewModels()
    private var binding: BillPayReminderFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BillPayReminderFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val args = BillPayReminderFragmentArgs.fromBundle(requireArguments())
        binding.reminderPayeeText.text = args.payee.label()
        // Prefills only on first creation, so text typed before a rotation is not overwritten by
        // the stored reminder.
        if (savedInstanceState == null) {
            args.billReminder?.let { reminder ->
                binding.dayEdit.setText(reminder.dayOfMonth.toString())
                // Pads to at least two decimals without cutting any: 50.5 shows as 50.50, and
                // 12.345 stays 12.345.
                binding.reminderAmountEdit.setText(reminder.amount?.toBigDecimal()?.let { it.setScale(maxOf(2, it.scale())) }?.toPlainString())
            }
        }
        binding.deleteReminderButton.isVisible = args.billReminder != null
        viewModel.done.observe(viewLifecycleOwner) { if (it) findNavController().popBackStack() }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.reminderErrorText.showMessage(it) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.saveReminderButton.setOnClickListener {
            val day = binding.dayEdit.text.toString().trim().toIntOrNull()
            val amountText = binding.reminderAmountEdit.text.toString().trim()
            val amount = amountText.toBigDecimalOrNull()
            // The day is checked first, so "31", "0" or blank give the day error. After that, an
            // empty amount passes as none, while "0", "-5" or "1,000" give the amount error.
            val problem = when {
                day == null || day !in 1..LAST_DAY -> R.string.billpay_day_invalid
                amountText.isNotEmpty() && (amount == null || amount.signum() <= 0) -> R.string.billpay_amount_invalid
                else -> null
            }
            // A null problem hides any earlier error text.
            binding.reminderErrorText.showText(problem?.let { getString(it) })
            // day!! holds because a null day always yields a problem; a blank amount is sent as
            // null.
            if (problem == null) viewModel.saveReminder(args.payee.id, BillPayReminderRequest(day!!, amount?.toDouble()))
        }
        binding.deleteReminderButton.setOnClickListener { viewModel.deleteReminder(args.payee.id) }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The last day every month has. */
        const val LAST_DAY = 28
    }
}
