/*
 * Hub for moving money out, where each option is a button that navigates to its own screen. Six of
 * the buttons are shown or hidden by Boolean LiveData from MoneyOutViewModel, each handed to
 * observeThrough with MoneyOutFunction and an index, alongside a progress flag. The transfer-out
 * and help buttons have no flag here. After wiring the listeners, the fragment calls loadOptions,
 * which sets the six flags from the user's features.
 */
package com.solbetor.platform.ui.money.moneyout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.MoneyOutFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import dagger.hilt.android.AndroidEntryPoint

/** The money-out tab's hub: the ways out the user's features allow. */
@AndroidEntryPoint
class MoneyOutFragment : Hilt_MoneyOutFragment() {
    private val viewModel: MoneyOutViewModel by viewModels()
    /**
     * Held only while the view exists; the companion's handlers use safe calls, so a flag arriving
     * without a view changes nothing.
     */
    private var binding: MoneyOutFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneyOutFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        observeThrough(viewModel.showSendMoney, MoneyOutFunction(this, 0))
        observeThrough(viewModel.showBillPay, MoneyOutFunction(this, 1))
        observeThrough(viewModel.showCashPickup, MoneyOutFunction(this, 2))
        observeThrough(viewModel.showMoneyTransfer, MoneyOutFunction(this, 3))
        observeThrough(viewModel.showAtmFinder, MoneyOutFunction(this, 4))
        observeThrough(viewModel.showOverdraftProtection, MoneyOutFunction(this, 5))
        observeThrough(viewModel.showProgress, MoneyOutFunction(this, 6))
        // Looked up once and captured by every listener below.
        val nav = findNavController()
        binding.moneyOutSendMoney.setOnClickListener {
            nav.navigate(MoneyOutFragmentDirections.actionMoneyOutFragmentToSendMoneyListContactsFragment())
        }
        binding.moneyOutTransferOut.setOnClickListener {
            nav.navigate(MoneyOutFragmentDirections.actionMoneyOutFragmentToTransferOutMainAccountFragment())
        }
        binding.moneyOutBillPay.setOnClickListener { nav.navigate(MoneyOutFragmentDirections.actionMoneyOutFragmentToBillPayFragment()) }
        binding.moneyOutCashPickup.setOnClickListener {
            nav.navigate(MoneyOutFragmentDirections.actionMoneyOutFragmentToCashPickupFragment())
        }
        binding.moneyOutMoneyTransfer.setOnClickListener {
            nav.navigate(MoneyOutFragmentDirections.actionMoneyOutFragmentToMoneyTransferFragment())
        }
        binding.moneyOutAtmFinder.setOnClickListener { nav.navigate(MoneyOutFragmentDirections.actionMoneyOutFragmentToAtmFinderFragment()) }
        binding.moneyOutOverdraft.setOnClickListener {
            nav.navigate(MoneyOutFragmentDirections.actionMoneyOutFragmentToOverDraftProtectionFragment())
        }
        binding.moneyOutHelp.setOnClickListener {
            nav.navigate(MoneyOutFragmentDirections.actionMoneyOutFragmentToMoneyHelpFragment(false))
        }
        // Runs on every view creation, so the flags follow the session's current features each
        // time the view is rebuilt, not just the first time.
        viewModel.loadOptions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the views be collected while the fragment waits on the back
        // stack.
        binding = null
    }

    companion object {
        /**
         * show == true turns a null flag into false, so the button is hidden; the other handlers
         * below follow the same rule.
         */
        @JvmStatic
        fun onShowSendMoneyChanged(f: MoneyOutFragment, show: Boolean?): Any =
            Unit.also { f.binding?.moneyOutSendMoney?.isVisible = show == true }

        @JvmStatic
        fun onShowBillPayChanged(f: MoneyOutFragment, show: Boolean?): Any =
            Unit.also { f.binding?.moneyOutBillPay?.isVisible = show == true }

        @JvmStatic
        fun onShowCashPickupChanged(f: MoneyOutFragment, show: Boolean?): Any =
            Unit.also { f.binding?.moneyOutCashPickup?.isVisible = show == true }

        @JvmStatic
        fun onShowMoneyTransferChanged(f: MoneyOutFragment, show: Boolean?): Any =
            Unit.also { f.binding?.moneyOutMoneyTransfer?.isVisible = show == true }

        @JvmStatic
        fun onShowAtmFinderChanged(f: MoneyOutFragment, show: Boolean?): Any =
            Unit.also { f.binding?.moneyOutAtmFinder?.isVisible = show == true }

        @JvmStatic
        fun onShowOverdraftProtectionChanged(f: MoneyOutFragment, show: Boolean?): Any =
            Unit.also { f.binding?.moneyOutOverdraft?.isVisible = show == true }

        /** The progress of the view model's calls. */
        @JvmStatic
        fun onShowProgressChanged(f: MoneyOutFragment, show: Boolean?): Any =
            Unit.also { f.binding?.moneyOutProgress?.isVisible = show == true }
    }
}
