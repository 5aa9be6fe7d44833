/*
 * Shows the money-in hub. On view creation it subscribes nine view-model streams through
 * observeThrough, each with a MoneyInFragmentCallback holding this fragment and an index from 0 to
 * 8, then calls loadOptions so the user's feature flags decide which entries show. Cash with
 * barcode and request money go through the view model first, and their results come back as
 * merchants and requestMoneyFirstAccess. Direct deposit, transfer in, goals and help navigate at
 * once, and check deposit chooses its screen by camera permission. The companion handlers take the
 * fragment explicitly and return Unit as Any.
 */
package com.solbetor.platform.ui.money.moneyin

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.MoneyInFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.Merchants
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** The money-in tab's hub: the ways in the user's features allow. */
@AndroidEntryPoint
class MoneyInFragment : Hilt_MoneyInFragment() {
    private val viewModel: MoneyInViewModel by viewModels()
    private var binding: MoneyInFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneyInFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        observeThrough(viewModel.requestMoneyFirstAccess, MoneyInFragmentCallback(this, 0))
        observeThrough(viewModel.showProgress, MoneyInFragmentCallback(this, 1))
        observeThrough(viewModel.showCashWithBarcode, MoneyInFragmentCallback(this, 2))
        observeThrough(viewModel.showDirectDeposit, MoneyInFragmentCallback(this, 3))
        observeThrough(viewModel.showRequestMoney, MoneyInFragmentCallback(this, 4))
        observeThrough(viewModel.showCheckDeposit, MoneyInFragmentCallback(this, 5))
        observeThrough(viewModel.showStatus, MoneyInFragmentCallback(this, 6))
        observeThrough(viewModel.showError, MoneyInFragmentCallback(this, 7))
        observeThrough(viewModel.merchants, MoneyInFragmentCallback(this, 8))
        // This starts a merchant fetch, whose result lands in merchants, which handleMerchants
        // reads and then clears.
        binding.moneyInCashBarcode.setOnClickListener { viewModel.getCashWithBarcodeMerchants() }
        binding.moneyInDirectDeposit.setOnClickListener {
            findNavController().navigate(MoneyInFragmentDirections.actionMoneyInFragmentToDirectDepositInfoFragment())
        }
        // The view model reads the first-access preference, with true when it was never written,
        // into requestMoneyFirstAccess.
        binding.moneyInRequestMoney.setOnClickListener { viewModel.onRequestMoney() }
        binding.moneyInTransferIn.setOnClickListener {
            findNavController().navigate(MoneyInFragmentDirections.actionMoneyInFragmentToTransferInFragment())
        }
        binding.moneyInCheckDeposit.setOnClickListener {
            // The permission is checked at each tap, so a permission granted later is picked up on
            // the next tap. If granted, the authorization screen opens; otherwise, the permissions
            // screen.
            val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            findNavController().navigate(
                if (granted) MoneyInFragmentDirections.actionMoneyInFragmentToIngoAuthorizationFragment()
                else MoneyInFragmentDirections.actionMoneyInFragmentToIngoPermissionsFragment()
            )
        }
        binding.moneyInGoals.setOnClickListener {
            findNavController().navigate(MoneyInFragmentDirections.actionMoneyInFragmentToGoalsFragment())
        }
        binding.moneyInHelp.setOnClickListener {
            // The help page opens with OK hidden and TAG as its type.
            findNavController().navigate(MoneyInFragmentDirections.actionMoneyInFragmentToMoneyHelpFragment(false, TAG))
        }
        // Runs after every observer is registered, on each view creation.
        viewModel.loadOptions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * This is also the help page's type argument. Since it contains neither "MoneyOutFragment"
         * nor "AddAmountFragment", MoneyHelpFragment treats it as the request side.
         */
        const val TAG = "MoneyInFragment"

        /** Request money was chosen: its help page the first time, else the contacts. */
        @JvmStatic
        fun onRequestMoneyFirstAccessChanged(f: MoneyInFragment, firstAccess: Boolean?): Any {
            // null means the event was already handled, so nothing happens.
            if (firstAccess == null) return Unit
            // This is reset before navigating, so the LiveData's kept value does not navigate
            // again when the view is re-created. For example, true opens help with OK shown, and
            // false opens the contacts.
            f.viewModel.requestMoneyFirstAccess.value = null
            f.findNavController().navigate(
                if (firstAccess) MoneyInFragmentDirections.actionMoneyInFragmentToMoneyHelpFragment(true, TAG)
                else MoneyInFragmentDirections.actionMoneyInFragmentToRequestMoneyListContactsFragment()
            )
            return Unit
        }

        @JvmStatic
        fun onLoadingChanged(f: MoneyInFragment, loading: Boolean): Any =
            Unit.also { f.binding?.moneyInProgress?.isVisible = loading }

        @JvmStatic
        fun onProgressChanged(f: MoneyInFragment, show: Boolean): Any =
            Unit.also { f.binding?.moneyInCashBarcode?.isVisible = show }

        @JvmStatic
        fun onVisibleChanged(f: MoneyInFragment, show: Boolean): Any =
            Unit.also { f.binding?.moneyInDirectDeposit?.isVisible = show }

        @JvmStatic
        fun onEnabledChanged(f: MoneyInFragment, show: Boolean): Any =
            Unit.also { f.binding?.moneyInRequestMoney?.isVisible = show }

        @JvmStatic
        fun onCompletedChanged(f: MoneyInFragment, show: Boolean): Any =
            Unit.also { f.binding?.moneyInCheckDeposit?.isVisible = show }

        @JvmStatic
        fun handleReport(f: MoneyInFragment, report: Report?): Any =
            Unit.also { f.binding?.let { f.showReport(report, it.root) } }

        @JvmStatic
        fun handleError(f: MoneyInFragment, errorType: ERROR_TYPE): Any = Unit.also {
            // The error type becomes the error screen's argument.
            f.findNavController().navigate(MoneyInFragmentDirections.actionMoneyInFragmentToErrorFragment3(errorType))
        }

        /** The cash retailers: one goes straight to its barcode, more are listed. */
        @JvmStatic
        fun handleMerchants(f: MoneyInFragment, merchants: Merchants?): Any {
            // A null value, which is also what the reset below leaves, or a null list stops here.
            val list = merchants?.merchantList ?: return Unit
            // Cleared first so a re-created view does not navigate again on the kept value.
            f.viewModel.merchants.value = null
            f.findNavController().navigate(
                if (list.size == 1) MoneyInFragmentDirections.actionMoneyInFragmentToRetailerBarcodeFragment(list[0])
                else MoneyInFragmentDirections.actionMoneyInFragmentToAddCashLocationsWithBarcodeFragment()
            )
            return Unit
        }
    }
}
