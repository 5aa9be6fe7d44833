/*
 * Shows the first account from AccountBalanceViewModel's balances, with its name and formatted
 * balance; setAccounts puts MAIN accounts first. Clicks and LiveData updates go through callback
 * objects built from the fragment and an index. The last account received is kept in a field, and
 * until one arrives the click handlers do nothing. Navigation goes through navigateIfPresent, so
 * an action missing from the current destination is skipped.
 */
package com.solbetor.platform.ui.dashboard.accountbalance

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.databinding.AccountBalanceFragmentBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.DashboardFragment
import com.solbetor.platform.ui.dashboard.DashboardFragmentDirections
import com.solbetor.platform.ui.dashboard.navigateIfPresent
import com.solbetor.platform.ui.dashboard.observeWith
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** The main account's balance on the dashboard; its buttons open the account and its transactions. */
@AndroidEntryPoint
class AccountBalanceFragment : Hilt_AccountBalanceFragment() {
    val viewModel: AccountBalanceViewModel by viewModels()
    private val activityViewModel: ItemViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; handlers that may run outside that
     * window read it with a null check.
     */
    private var binding: AccountBalanceFragmentBinding? = null
    /**
     * The account last taken from balances; it stays null until the first non-empty list arrives.
     */
    private var account: Account? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountBalanceFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.accountBalanceAmount.setOnClickListener(AccountBalanceClickListener(this, 0))
        b.accountBalanceDetailsButton.setOnClickListener(AccountBalanceClickListener(this, 1))
        b.accountBalanceInfoButton.setOnClickListener(AccountBalanceClickListener(this, 2))
        viewModel.loading.observeWith(viewLifecycleOwner, AccountBalanceFunction(this, 0))
        viewModel.balances.observeWith(viewLifecycleOwner, AccountBalanceFunction(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The balance opens the account's detail. */
        @JvmStatic
        fun onBalanceClick(fragment: AccountBalanceFragment, view: View) {
            // Before any balance arrives there is no account to open, so the tap is ignored.
            val account = fragment.account ?: return
            fragment.navigateIfPresent(
                DashboardFragmentDirections.actionDashboardFragmentToAccountDetailFragment(account.id, account)
            )
        }

        /** Details open the account's transactions. */
        @JvmStatic
        fun onDetailsClick(fragment: AccountBalanceFragment, view: View) {
            val account = fragment.account ?: return
            fragment.navigateIfPresent(
                DashboardFragmentDirections.actionDashboardFragmentToTransactionDetailsFragment(
                    account.id, DashboardFragment.CAME_FOR_TRANSACTIONS, DashboardFragment.CAME_FROM_DASHBOARD,
                    account.type.name
                )
            )
        }

        @JvmStatic
        fun onInfoClick(fragment: AccountBalanceFragment, view: View) {
            // The shared alertDialogViewEvent holds this dialog from show until dismissal, when
            // the listener clears it.
            val dialog = AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.account_balance_info_title)
                .setMessage(R.string.account_balance_info_message)
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener { fragment.activityViewModel.alertDialogViewEvent.value = null }
                .show()
            fragment.activityViewModel.alertDialogViewEvent.value = dialog
        }

        @JvmStatic
        fun onLoadingChanged(fragment: AccountBalanceFragment, loading: Boolean): Any {
            // The spinner shows only on a first load: loading=true while an account is already
            // shown keeps the old balance visible without it.
            fragment.binding?.accountBalanceProgress?.isVisible = loading && fragment.account == null
            return Unit
        }

        @JvmStatic
        fun onBalancesReceived(fragment: AccountBalanceFragment, balances: List<*>): Any {
            val b = fragment.binding ?: return Unit
            // Only the first element counts; an empty list leaves the previous account and its
            // text in place.
            val account = balances.firstOrNull() as Account? ?: return Unit
            fragment.account = account
            b.accountBalanceName.text = account.name
            b.accountBalanceAmount.text = account.balance.toCurrencyString()
            // Hidden here as well, whatever the loading stream last posted.
            b.accountBalanceProgress.isVisible = false
            return Unit
        }
    }
}
