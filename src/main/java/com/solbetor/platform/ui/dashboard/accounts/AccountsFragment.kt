/*
 * Shows the dashboard's accounts as rows built by hand inside a container, and routes taps on
 * them. onViewCreated wires the buttons and observers and then calls load, which runs getAccounts
 * in the view model's coroutine scope. onAccountsLoaded rebuilds the rows from whatever list it is
 * handed. The companion functions take the fragment as their first argument and act as handlers. A
 * row opens a goal screen or a detail screen depending on the account type, add opens sub-account
 * creation, and refresh, delete and update all call load again. The binding exists only between
 * onCreateView and onDestroyView, so handlers that can run later check it for null.
 */
package com.solbetor.platform.ui.dashboard.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.solbetor.platform.databinding.AccountsFragmentBinding
import com.solbetor.platform.databinding.ItemDashboardAccountBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.dashboard.DashboardFragmentDirections
import com.solbetor.platform.ui.dashboard.navigateIfPresent
import com.solbetor.platform.ui.dashboard.observeWith
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The dashboard's list of accounts (main, sub-accounts and goals), each with its balance; a row opens it. */
@AndroidEntryPoint
class AccountsFragment : Hilt_AccountsFragment() {
    /**
     * This view model is scoped to the fragment, so its state outlives a destroyed view and is
     * dropped only when the fragment itself goes.
     */
    private val viewModel: AccountsViewModel by viewModels()
    private var binding: AccountsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // The retry button, the add button and the header each get a handler built with this
        // fragment and a distinct index from 0 to 2.
        b.accountsRetryButton.setOnClickListener(AccountsFragmentClickHandler(this, 0))
        b.accountsAddButton.setOnClickListener(AccountsFragmentClickHandler(this, 1))
        b.accountsHeader.setOnClickListener(AccountsFragmentClickHandler(this, 2))
        viewModel.accountsLiveData.observeWith(viewLifecycleOwner, AccountsFragmentCallback(this, 3))
        // The retry button is visible only while hasError is true, and hides again when it turns
        // false.
        viewModel.hasError.observe(viewLifecycleOwner) { b.accountsRetryButton.isVisible = it }
        load() // every return to the dashboard: a flow may have opened, closed or funded an account
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view tree be released; later callbacks then see null and
        // skip their work.
        binding = null
    }

    private fun load() {
        // Nothing waits here for the call, and its return value is not used; the screen updates
        // through the view model's LiveData.
        viewModel.coroutine.launch { viewModel.getAccounts() }
    }

    companion object {
        @JvmStatic
        fun onShowAccount(fragment: AccountsFragment, account: Account, view: View) {
            onAccountItemClicked(fragment, account)
        }

        @JvmStatic
        fun onDeleteAccount(fragment: AccountsFragment, account: Account, view: View) {
            onEditAccount(fragment, account, view)
        }

        /** Settings of the account (its card, closing it). */
        @JvmStatic
        fun onEditAccount(fragment: AccountsFragment, account: Account, view: View) {
            // The flag passed along is true only for the MAIN account.
            fragment.navigateIfPresent(
                DashboardFragmentDirections.actionDashboardFragmenttToAccountSettingsFragment(account, account.type == Account.Type.MAIN)
            )
        }

        @JvmStatic
        fun onAccountItemClicked(fragment: AccountsFragment, account: Account): Any {
            // Reserved accounts open as goals and receive the current number of goals, which is 0
            // while goalsListLiveData has no value. For example, with three goals loaded the goal
            // screen receives 3. Every other account type opens the detail screen with its id and
            // the account.
            val directions = if (account.type == Account.Type.RESERVED) {
                DashboardFragmentDirections.actionDashboardFragmentToViewGoalFragment(account,
                    fragment.viewModel.goalsListLiveData.value.orEmpty().size)
            } else {
                DashboardFragmentDirections.actionDashboardFragmentToAccountDetailFragment(account.id, account)
            }
            fragment.navigateIfPresent(directions)
            return Unit
        }

        @JvmStatic
        fun onAccountDeleted(fragment: AccountsFragment, account: Account): Any {
            // A delete or an update reloads the whole list instead of editing rows in place.
            fragment.load()
            return Unit
        }

        @JvmStatic
        fun onAccountUpdated(fragment: AccountsFragment, account: Account): Any {
            fragment.load()
            return Unit
        }

        @JvmStatic
        fun onAccountsLoaded(fragment: AccountsFragment, accounts: List<*>): Any {
            val b = fragment.binding ?: return Unit
            // Clearing the container first keeps a reload from appending a second copy of every
            // row.
            b.accountsList.removeAllViews()
            // Items that are not an Account, null included, are skipped, and an empty list leaves
            // the container empty. Each row is inflated with attach set to true, so it is appended
            // to accountsList in list order.
            accounts.filterIsInstance<Account>().forEach { account ->
                val row = ItemDashboardAccountBinding.inflate(fragment.layoutInflater, b.accountsList, true)
                row.dashboardAccountName.text = account.name
                row.dashboardAccountBalance.text = account.balance.toCurrencyString()
                // Each row's listener holds that row's account.
                row.root.setOnClickListener(AccountItemClickListener(fragment, account, 0))
            }
            return Unit
        }

        @JvmStatic
        fun onAccountsRefreshClicked(fragment: AccountsFragment, view: View) {
            fragment.load()
        }

        @JvmStatic
        fun onAddAccountClicked(fragment: AccountsFragment, view: View) {
            fragment.navigateIfPresent(DashboardFragmentDirections.actionDashboardFragmentToCreateSubAccountInfoFragment())
        }

        /** The header folds the list away and back. */
        @JvmStatic
        fun onSwitchClicked(fragment: AccountsFragment, view: View) {
            // Flips the list between shown and gone; after the view is destroyed the binding is
            // null and nothing happens.
            fragment.binding?.accountsList?.let { it.isVisible = !it.isVisible }
        }
    }
}
