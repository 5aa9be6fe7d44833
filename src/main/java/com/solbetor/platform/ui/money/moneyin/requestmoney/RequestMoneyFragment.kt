/*
 * Collects an amount and optional note for the contact passed in the arguments, sends them through
 * RequestMoneyViewModel, and moves to the confirmation screen once a Trackable arrives. The
 * ViewModel's LiveData drive the screen: progress toggles the spinner and button, and three report
 * streams feed the inline status line or general reports. Click and report handling is written as
 * companion functions taking the fragment as f, and binding exists only from onCreateView to
 * onDestroyView.
 */
package com.solbetor.platform.ui.money.moneyin.requestmoney

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.RequestMoneyFragmentBinding
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.Trackable
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** Asks a contact for an amount, with an optional note; the server may refuse (409) with its reason. */
@AndroidEntryPoint
class RequestMoneyFragment : Hilt_RequestMoneyFragment() {
    private val viewModel: RequestMoneyViewModel by viewModels()
    /**
     * Null outside the view's lifetime; most companion handlers return early when it is null.
     */
    private var binding: RequestMoneyFragmentBinding? = null
    /**
     * Read from the arguments on each access; a missing "contact" entry throws.
     */
    private val contact: Contact get() = requireArguments().getParcelable("contact")!!
    private val account: Account? get() = requireArguments().getParcelable("account")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RequestMoneyFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.requestMoneyContact.text = getString(R.string.request_money_from, contact.name)
        val agreement = SpannableString(getString(viewModel.userAgreementText))
        // The underline spans the first endIndex characters, capped at the text length so the span
        // stays in range: endIndex 40 on a 30-character string underlines all 30.
        agreement.setSpan(UnderlineSpan(), 0, minOf(viewModel.endIndex, agreement.length), 0)
        binding.requestMoneyAgreement.text = agreement
        viewModel.showProgress.observe(viewLifecycleOwner) {
            binding.requestMoneyProgress.isVisible = it
            // While a request is in flight the button is off, so repeated taps cannot send
            // duplicates.
            binding.requestMoneyButton.isEnabled = !it
        }
        viewModel.requestMoney.observe(viewLifecycleOwner) { onTrackableReceived(this, it) }
        // Each report stream gets its own observer, told apart by index 0, 1 or 2.
        viewModel.showStatusRequestMoney.observe(viewLifecycleOwner, RequestMoneyReportObserver(this, 0))
        viewModel.showStatus.observe(viewLifecycleOwner, RequestMoneyReportObserver(this, 1))
        viewModel.showErrorStatus.observe(viewLifecycleOwner, RequestMoneyReportObserver(this, 2))
        // Each view's listener receives its position here, 0 for the request button up to 5 for
        // change-contact, so reordering the list changes the index each view passes.
        listOf(binding.requestMoneyButton, binding.requestMoneyBack, binding.requestMoneyCancel, binding.requestMoneyHelp,
            binding.requestMoneyAgreement, binding.requestMoneyChangeContact)
            .forEachIndexed { i, v -> v.setOnClickListener(RequestMoneyClickListener(this, i)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held while the fragment stays on the
        // back stack.
        binding = null
    }

    companion object {
        const val TAG = "RequestMoneyFragment"

        /** Request: an amount above zero goes to the server. */
        @JvmStatic
        fun onRequestClicked(f: RequestMoneyFragment, view: View) {
            val binding = f.binding ?: return
            // Empty or unparsable text counts as 0.0 and is refused: "12.50" is sent as 12.5,
            // while "-3" or "abc" shows the missing-amount error.
            val amount = binding.requestMoneyAmount.text.toString().toDoubleOrNull() ?: 0.0
            if (amount <= 0.0) {
                binding.requestMoneyAmount.error = f.getString(R.string.transfer_in_amount_missing)
                return
            }
            binding.requestMoneyStatus.isVisible = false
            f.viewModel.requestMoney(f.contact.id!!, amount, binding.requestMoneyNote.text.toString().ifBlank { null })
        }

        @JvmStatic
        fun onBackClicked(f: RequestMoneyFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onCancelClicked(f: RequestMoneyFragment, view: View) {
            // Cancel leaves the flow for the money-in screen, while back and change-contact only
            // pop this one.
            f.findNavController().navigate(RequestMoneyFragmentDirections.actionRequestMoneyFragmentToMoneyInFragment())
        }

        @JvmStatic
        fun onHelpClicked(f: RequestMoneyFragment, view: View) {
            f.findNavController().navigate(RequestMoneyFragmentDirections.actionRequestMoneyFragmentToMoneyHelpFragment(false, TAG))
        }

        /** The agreement: the user's card program's member agreement, in the browser. */
        @JvmStatic
        fun onAgreementClicked(f: RequestMoneyFragment, view: View) {
            // The ViewModel's member link wins; when it is null, the string resource userLink is
            // opened.
            val link = f.viewModel.getMemberLink(f.requireContext()) ?: f.getString(f.viewModel.userLink)
            f.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }

        @JvmStatic
        fun onChangeContactClicked(f: RequestMoneyFragment, view: View) {
            f.findNavController().popBackStack()
        }

        /** The server refused the request (409): its reason, on the screen. */
        @JvmStatic
        fun onRequestMoneyStatusChanged(f: RequestMoneyFragment, report: Report?) {
            val binding = f.binding ?: return
            binding.requestMoneyStatus.text = report?.messages?.firstOrNull()?.message
            // A null report hides the line; a report with no messages shows it empty.
            binding.requestMoneyStatus.isVisible = report != null
        }

        @JvmStatic
        fun onStatusChanged(f: RequestMoneyFragment, report: Report?) {
            f.binding?.let { f.showReport(report, it.root) }
        }

        @JvmStatic
        fun onErrorStatusChanged(f: RequestMoneyFragment, report: Report?) {
            f.binding?.let { f.showReport(report, it.root) }
        }

        @JvmStatic
        fun onTrackableReceived(f: RequestMoneyFragment, trackable: Trackable?): Any {
            if (trackable == null) return Unit
            // Cleared before navigating so the observer, fired again when the view is recreated on
            // return, sees null and does not navigate twice.
            f.viewModel.requestMoney.value = null
            val amount = f.binding!!.requestMoneyAmount.text.toString().toBigDecimal().toCurrencyString()
            // Transaction id, contact name and destination fall back to empty strings; the account
            // may stay null.
            f.findNavController().navigate(
                RequestMoneyFragmentDirections.actionRequestMoneyFragmentToRequestMoneySuccessConfirmationFragment(
                    trackable.transactionId.orEmpty(), f.contact.name.orEmpty(), amount, f.account,
                    f.requireArguments().getString("destination").orEmpty()
                )
            )
            return Unit
        }
    }
}
