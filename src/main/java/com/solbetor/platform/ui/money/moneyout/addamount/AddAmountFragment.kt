/*
 * Screen for sending money to a contact chosen earlier. It shows the contact and, when an account
 * is passed, that account's name and balance, then forwards the typed amount and note to
 * AddAmountViewModel. The view model's LiveData drive the screen: progress turns the send button
 * off, reports show their first message in the error line, and a sent Trackable leads to the
 * confirmation screen. Click listeners and report observers are separate objects built with this
 * fragment. The companion holds static handlers that take the fragment as their first argument and
 * work through its view binding.
 */
package com.solbetor.platform.ui.money.moneyout.addamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.AddAmountFragmentBinding
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.Trackable
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** How much to send the contact (and a note); sent, the confirmation shows its transaction id. */
@AndroidEntryPoint
class AddAmountFragment : Hilt_AddAmountFragment() {
    private val viewModel: AddAmountViewModel by viewModels()
    /**
     * Null outside the view's lifetime, so handlers that can run late read it with ?: return
     * instead of !!.
     */
    private var binding: AddAmountFragmentBinding? = null
    /**
     * Read on first use, after the fragment has its arguments; requireArguments throws if none
     * were set.
     */
    private val args by lazy { AddAmountFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddAmountFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.addAmountTitle.text = getString(R.string.send_money_to, args.contact.name)
        // With no account in the arguments, let yields null and the balance line is left empty.
        binding.addAmountBalance.text = args.account?.let {
            getString(R.string.send_money_contacts_account, it.name, it.balance.toCurrencyString())
        }
        viewModel.showStatus.observe(viewLifecycleOwner, AddAmountReportObserver(this, 0))
        viewModel.amountError.observe(viewLifecycleOwner, AddAmountReportObserver(this, 1))
        // sent?.let skips null, which is the value sent is set to just before navigating to the
        // confirmation.
        viewModel.sent.observe(viewLifecycleOwner) { sent -> sent?.let { onTrackableReceived(this, it) } }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            // it == true treats a null value as not busy; while busy the send button is off, so a
            // second tap cannot start a second send.
            binding.addAmountProgress.isVisible = it == true
            binding.addAmountSend.isEnabled = it != true
        }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.addAmountSend.setOnClickListener(AddAmountClickListener(this, 0))
        binding.addAmountCancel.setOnClickListener(AddAmountClickListener(this, 1))
        binding.addAmountHelp.setOnClickListener(AddAmountClickListener(this, 2))
        binding.addAmountBack.setOnClickListener(AddAmountClickListener(this, 5))
    }

    /**
     * Dropping the binding lets the old view hierarchy be collected while the fragment itself
     * stays on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shows the first message of the report, or hides the error line when the report, its messages
     * or that first message is missing.
     */
    private fun showError(report: Report?) {
        val binding = binding ?: return
        val message = report?.messages?.firstOrNull()?.message
        binding.addAmountError.isVisible = message != null
        binding.addAmountError.text = message
    }

    companion object {
        /** Send: the amount is checked, then sent. */
        @JvmStatic
        fun onSendClicked(f: AddAmountFragment, view: View) {
            val binding = f.binding ?: return
            // A contact without an id is sent as an empty string. The localized invalid-amount
            // text goes along so the view model can put it in its report.
            f.viewModel.sendMoney(f.args.contact.id.orEmpty(), binding.addAmountValue.text.toString(), binding.addAmountNote.text.toString(),
                f.getString(R.string.send_money_amount_invalid))
        }

        /** Cancel: back to the money-out hub. */
        @JvmStatic
        fun onCancelClicked(f: AddAmountFragment, view: View) {
            f.findNavController().navigate(AddAmountFragmentDirections.actionAddAmountFragmentToMoneyOutFragment())
        }

        @JvmStatic
        fun onMoneyHelpClicked(f: AddAmountFragment, view: View) {
            f.findNavController().navigate(AddAmountFragmentDirections.actionAddAmountFragmentToMoneyHelpFragment(true, "AddAmountFragment"))
        }

        @JvmStatic
        fun onHelpPageClicked(f: AddAmountFragment, view: View) {
            f.findNavController().navigate(
                AddAmountFragmentDirections.actionAddAmountFragmentToHelpFragment(HelpPageId.MONEY_OUT_SENDING_MONEY, f.args.account)
            )
        }

        @JvmStatic
        fun onGoToAccountClicked(f: AddAmountFragment, view: View) {
            f.findNavController().navigate(
                AddAmountFragmentDirections.actionAddAmountFragmentToWebViewFragment(WebViewEventType.GOTO_ACCOUNT, f.args.account)
            )
        }

        @JvmStatic
        fun onBackClicked(f: AddAmountFragment, view: View) {
            // Pops one back-stack entry, unlike Cancel, which navigates to the hub by its own
            // action.
            f.findNavController().popBackStack()
        }

        /** The server refused the sending (e.g. more than the account holds). */
        @JvmStatic
        fun onSendRefused(f: AddAmountFragment, report: Report?) = f.showError(report)

        /** The amount typed is not one that can be sent. */
        @JvmStatic
        fun onAmountRefused(f: AddAmountFragment, report: Report?) = f.showError(report)

        @JvmStatic
        fun onReportDefaultCase(f: AddAmountFragment, report: Report?) = f.showError(report)

        /**
         * Parses the field again instead of keeping the amount that was sent: "$1,234.50" loses
         * its sign and comma, becomes 1234.50, and is formatted back for the confirmation. If the
         * view is gone the text reads "null", which does not parse, so nothing happens and sent
         * keeps its value.
         */
        @JvmStatic
        fun onTrackableReceived(f: AddAmountFragment, trackable: Trackable): Any = Unit.also {
            val amount = f.viewModel.amount(f.binding?.addAmountValue?.text.toString()) ?: return@also
            // Cleared before navigating because LiveData hands its last value to each new
            // observer; left set, coming back to this screen would jump straight to the
            // confirmation again.
            f.viewModel.sent.value = null
            // A missing transaction id or contact name is passed on as an empty string.
            f.findNavController().navigate(
                AddAmountFragmentDirections.actionAddAmountFragmentToSendMoneySuccessConfirmationFragment(
                    trackable.transactionId.orEmpty(), f.args.contact.name.orEmpty(), amount.toCurrencyString(), f.args.account, f.args.destination
                )
            )
        }
    }
}
