/*
 * Lists the user's sub-accounts. Each time the view is created, it asks the view model to reload
 * the accounts, and every emission of the filtered list rebuilds the rows by hand inside a
 * container. A row leads to that account's detail screen, and the add button leads to the screen
 * that starts creating one. The progress, status and error streams are mirrored as in the other
 * sub-account screens.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.ItemSubAccountBinding
import com.solbetor.platform.databinding.SubAccountListFragmentBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The user's sub-accounts with their balances; a row opens the account, a button opens a new one. */
@AndroidEntryPoint
class SubAccountListFragment : Hilt_SubAccountListFragment() {
    private val viewModel: SubAccountListViewModel by viewModels()
    private var binding: SubAccountListFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubAccountListFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        viewModel.subAccounts.observe(viewLifecycleOwner) { list ->
            b.saList.removeAllViews()
            b.saListEmpty.isVisible = list.isEmpty()
            list.forEach { account ->
                val row = ItemSubAccountBinding.inflate(layoutInflater, b.saList, true)
                row.saItemName.text = account.name
                row.saItemBalance.text = account.balance.toCurrencyString()
                row.root.setOnClickListener { onAccount(this, account) }
            }
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { b.saListProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, b.saListAdd) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        b.saListAdd.setOnClickListener {
            findNavController().navigate(SubAccountListFragmentDirections.actionSubAccountListFragmentToCreateSubAccountInfoFragment())
        }
        // Launched on every onViewCreated, so returning to this screen, for example after closing
        // an account, fetches the accounts again.
        viewModel.coroutine.launch { viewModel.getAccounts() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** A sub-account's row opens its details (its settings are one step on). */
        @JvmStatic
        fun onAccount(fragment: SubAccountListFragment, account: Account): Any {
            fragment.findNavController().navigate(
                SubAccountListFragmentDirections.actionSubAccountListFragmentToAccountDetailFragment(account.id, account))
            return Unit
        }
    }
}
