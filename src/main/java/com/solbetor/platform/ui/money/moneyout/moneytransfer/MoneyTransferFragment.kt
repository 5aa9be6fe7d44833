/*
 * Drives the main international transfer screen from MoneyTransferViewModel. On each view creation
 * it subscribes to five view-model streams through observeThrough and to clicks on four views,
 * each handler object carrying this fragment and a distinct number, and then calls load(). The
 * companion's static functions take the fragment as an argument and reach its binding null-safely,
 * so one that runs after onDestroyView changes nothing. Send reads the last eligibility to choose
 * between the ID verification and the contacts list.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.MoneyTransferFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.CashPickUpResponse
import com.solbetor.platform.models.network.response.CashTransferEligibilityResponse
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.money.moneyout.billpay.showMessage
import com.solbetor.platform.ui.money.moneyout.billpay.showRows
import com.solbetor.platform.ui.money.moneyout.billpay.showText
import com.solbetor.platform.ui.money.moneyout.ria.RiaTransactionDetailFragmentArgs
import com.solbetor.platform.ui.money.moneyout.ria.RiaType
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/**
 * International money transfer: whether the user may send (a verified ID first), sending (to the contacts, then the
 * pickup state and the amount), adding a recipient, and the transfers sent; tap one for its detail.
 */
@AndroidEntryPoint
class MoneyTransferFragment : Hilt_MoneyTransferFragment() {
    private val viewModel: MoneyTransferViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: MoneyTransferFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MoneyTransferFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Each stream gets its own callback object, holding this fragment and a number that tells
        // the callbacks apart.
        observeThrough(viewModel.eligibility, MoneyTransferCallback(this, 0))
        observeThrough(viewModel.idTypes, MoneyTransferCallback(this, 1))
        observeThrough(viewModel.transfers, MoneyTransferCallback(this, 2))
        observeThrough(viewModel.showStatus, MoneyTransferCallback(this, 3))
        observeThrough(viewModel.showError, MoneyTransferCallback(this, 4))
        binding.sendButton.setOnClickListener(MoneyTransferClickListener(this, 0))
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener(MoneyTransferClickListener(this, 1))
        binding.addRecipientButton.setOnClickListener(MoneyTransferClickListener(this, 2))
        binding.moneyTransferErrorText.setOnClickListener(MoneyTransferClickListener(this, 3))
        // Runs on every view creation, so coming back to this screen from the back stack loads
        // again.
        viewModel.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onEligibilityReceived(f: MoneyTransferFragment, e: CashTransferEligibilityResponse?): Any = Unit.also {
            val b = f.binding ?: return@also
            b.eligibilityText.setText(
                when {
                    e == null || !e.eligible -> R.string.moneytransfer_not_eligible
                    e.idExpired -> R.string.moneytransfer_id_expired
                    !e.idVerified -> R.string.moneytransfer_id_needed
                    else -> R.string.moneytransfer_id_verified
                }
            )
            // A null eligibility disables the button.
            b.sendButton.isEnabled = e?.eligible == true
        }

        /** The ID types come with the eligibility; the verification screen gets them when the user sends. */
        @JvmStatic
        fun onIdTypesReceived(f: MoneyTransferFragment, idTypes: List<*>?): Any = Unit.also {
            // Needs eligibility and at least one ID type, so eligible with an empty list disables
            // the button. This function and onEligibilityReceived both set the button, and
            // whichever runs last decides.
            f.binding?.sendButton?.isEnabled = f.viewModel.eligibility.value?.eligible == true && !idTypes.isNullOrEmpty()
        }

        @JvmStatic
        fun onTransfersReceived(f: MoneyTransferFragment, transfers: List<*>?): Any = Unit.also {
            val b = f.binding ?: return@also
            // filterIsInstance drops nulls and other element types, and a null list becomes empty.
            // Each row taps through to the detail as a RIA_CASH_PICKUP transfer.
            showRows(b.transfersList, b.noTransfersText, transfers.orEmpty().filterIsInstance<CashPickUpResponse>(), { t ->
                f.getString(R.string.moneytransfer_transfer_row, t.amount?.toCurrencyString(), t.state.orEmpty(), t.status.orEmpty())
            }) { t ->
                f.findNavController().navigate(
                    R.id.action_moneyTransferFragment_to_riaTransactionDetailFragment,
                    RiaTransactionDetailFragmentArgs(RiaType.RIA_CASH_PICKUP, t).toBundle()
                )
            }
        }

        @JvmStatic
        fun onReportReceived(f: MoneyTransferFragment, report: Report?): Any = Unit.also { f.binding?.moneyTransferErrorText?.showMessage(report) }

        @JvmStatic
        fun onErrorTypeReceived(f: MoneyTransferFragment, error: ERROR_TYPE?): Any = Unit.also { error?.let { f.showErrorScreen(it) } }

        /** Send: a verified, unexpired ID goes on to the contacts; else the ID verification first. */
        @JvmStatic
        fun onSendClick(f: MoneyTransferFragment, view: View) {
            // Before eligibility has loaded, a tap does nothing.
            val e = f.viewModel.eligibility.value ?: return
            // Null when occupations haven't loaded, and then passed on as null.
            val occupations = f.viewModel.occupations.value?.toTypedArray()
            f.findNavController().navigate(
                if (e.idVerified && !e.idExpired) {
                    MoneyTransferFragmentDirections.actionMoneyTransferFragmentToSendMoneyListContactsFragment(true, occupations)
                } else {
                    MoneyTransferFragmentDirections.actionMoneyTransferFragmentToMoneyTransferIdVerificationFragment(
                        f.viewModel.idTypes.value.orEmpty().toTypedArray(), e.idExpired, occupations
                    )
                }
            )
        }

        @JvmStatic
        fun onBackClick(f: MoneyTransferFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onAddRecipientClick(f: MoneyTransferFragment, view: View) {
            f.findNavController().navigate(R.id.action_moneyTransferFragment_to_addEditRecipientFragment)
        }

        /** A tap on the error line dismisses it and asks again. */
        @JvmStatic
        fun onRefreshClick(f: MoneyTransferFragment, view: View) {
            // Clearing first keeps an old message from standing while the new load runs.
            f.binding?.moneyTransferErrorText?.showText(null)
            f.viewModel.load()
        }
    }
}
