/*
 * Edits the sub-account's low-balance alert: a switch and an amount field, filled from the
 * navigation arguments and sent to LowBalanceAlertViewModel on Save. The view model refuses an
 * enabled alert without an amount above zero, which puts a need-amount message under the form.
 * Otherwise its progress state disables Save while the request runs. A saved result closes the
 * screen, and a status report shows its first message and re-enables Save through onReportResult.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.LowBalanceAlertFragmentBinding
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.util.CurrencyUtils
import dagger.hilt.android.AndroidEntryPoint

/** The alert sent when the sub-account's balance falls below an amount: on with its amount, or off. */
@AndroidEntryPoint
class LowBalanceAlertFragment : Hilt_LowBalanceAlertFragment() {
    private val viewModel: LowBalanceAlertViewModel by viewModels()
    private val args: LowBalanceAlertFragmentArgs by navArgs()
    /**
     * Nulled in onDestroyView, as the fragment can outlive its view; read only between
     * onCreateView and onDestroyView.
     */
    private var binding: LowBalanceAlertFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LowBalanceAlertFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // Only on first creation, so a switch state or amount the views restored after recreation
        // is not overwritten.
        if (savedInstanceState == null) {
            b.saLowBalanceEnabled.isChecked = args.familyAccount.lowBalanceAlert
            // toPlainString avoids exponent form, e.g. 1E+2 shows as 100; a null amount leaves the
            // field empty.
            b.saLowBalanceAmount.setText(args.familyAccount.lowBalanceAmount?.toPlainString())
        }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            b.saLowBalanceProgress.isVisible = it
            b.saLowBalanceSave.isEnabled = !it
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { onReportResult(listOf(b.saLowBalanceSave), this, it) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        viewModel.saved.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        b.saLowBalanceSave.setOnClickListener {
            val amount = CurrencyUtils.getBigDecimalFromString(b.saLowBalanceAmount.text.toString())
            val sent = viewModel.saveLowBalanceAlert(args.accountId, args.familyAccount, b.saLowBalanceEnabled.isChecked, amount)
            // Null once the request is sent; the need-amount text only when the view model
            // returned false, e.g. switch on with an amount that parses to 0.
            b.saLowBalanceError.showMessage(if (sent) null else getString(R.string.sa_low_balance_need_amount))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The server refused the alert: its message in the screen's message line, and [views] usable again. */
        @JvmStatic
        fun onReportResult(views: List<*>, fragment: LowBalanceAlertFragment, report: Report): Any {
            // List<*> admits any list; only its View items are re-enabled.
            views.filterIsInstance<View>().forEach { it.isEnabled = true }
            // binding is null after the view is gone, and then nothing is shown; a null or empty
            // message list passes null.
            fragment.binding?.saLowBalanceError?.showMessage(report.messages?.firstOrNull()?.message)
            return Unit
        }
    }
}
