/*
 * Shows one account from its navigation arguments and keeps it current. The account comes from
 * AccountsDetailViewModel.account, falling back to the argument, and a reload of the account list
 * replaces it by matching the argument's id. A child TransactionsFragment lists the account's
 * transactions, and refreshData reloads both. Clicks, dialog events and LiveData updates go
 * through callback objects built from the fragment and an index, while the companion holds static
 * handlers for those events. Settings and the full transaction list open through
 * navigateIfPresent.
 */
package com.solbetor.platform.ui.dashboard.accounts

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.AccountDetailFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.DashboardFragment
import com.solbetor.platform.ui.dashboard.navigateIfPresent
import com.solbetor.platform.ui.dashboard.observeWith
import com.solbetor.platform.ui.dashboard.transactions.TransactionsFragment
import com.solbetor.platform.util.SnackbarUtil
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** One account: its balance, its recent transactions, the way to all of them and to its settings. */
@AndroidEntryPoint
class AccountsDetailFragment : Hilt_AccountsDetailFragment() {
    private val viewModel: AccountsDetailViewModel by viewModels()
    /**
     * In this class, accountsViewModel only supplies the rewards dialog's texts.
     */
    private val accountsViewModel: AccountsViewModel by viewModels()
    private val activityViewModel: ItemViewModel by activityViewModels()
    private val args: AccountsDetailFragmentArgs by navArgs()
    /**
     * Set only while the view exists; handlers that can run later read it with a null check.
     */
    private var binding: AccountDetailFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountDetailFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // The child list is added only when the container is empty, since replacing it on every
        // new view would drop the existing list's state; commitNow makes it findable at once by
        // refreshData.
        if (childFragmentManager.findFragmentById(R.id.account_detail_transactions_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.account_detail_transactions_container, TransactionsFragment.newInstance(args.accountId))
                .commitNow()
        }
        b.accountDetailBackButton.setOnClickListener(AccountsDetailClickHandler(this, 0))
        b.accountDetailSettingsButton.setOnClickListener(AccountsDetailClickHandler(this, 6))
        b.accountDetailViewAllButton.setOnClickListener(AccountsDetailClickHandler(this, 10))
        // This listener needs no fragment, only the tapped view.
        b.accountDetailName.setOnClickListener(AccountsDetailSimpleClickListener())

        viewModel.account.observeWith(viewLifecycleOwner, AccountsDetailCallback(this, 0))
        viewModel.accountsLiveData.observeWith(viewLifecycleOwner, AccountsDetailCallback(this, 1))
        viewModel.accountKind.observeWith(viewLifecycleOwner, AccountsDetailCallback(this, 2))
        viewModel.showProgress.observeWith(viewLifecycleOwner, AccountsDetailCallback(this, 3))
        viewModel.showStatus.observeWith(viewLifecycleOwner, AccountsDetailCallback(this, 4))
        viewModel.showError.observeWith(viewLifecycleOwner, AccountsDetailCallback(this, 5))
        // A null account means a fresh screen: the argument seeds the view model, and the rewards
        // help opens only on this path, so it does not show again on return.
        if (viewModel.account.value == null) {
            viewModel.showAccount(args.account)
            if (args.showRedeemDialogOnLoad) showRewardsHelp()
        } else {
            // Back from a screen of its own (settings, all transactions): what changed there shows once laid out.
            view.post(DeferredFragmentAction(this, 0))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Prefers the view model's copy, which reloads keep up to date, over the argument captured at
     * navigation time.
     */
    private fun account(): Account = viewModel.account.value ?: args.account

    /** What the earned cash rewards are, as the account holds them. */
    private fun showRewardsHelp() {
        val context = requireContext()
        // Without externalAccounts there is nothing to explain, so no dialog opens.
        val rewards = account().externalAccounts ?: return
        val dialog = AlertDialog.Builder(context)
            .setTitle(accountsViewModel.toTitle(context, rewards))
            .setMessage(accountsViewModel.toDescription(context, rewards))
            .setPositiveButton(accountsViewModel.toButtonTitle(context), null)
            .create()
        // Both listeners are attached before show(), so neither event can be missed.
        dialog.setOnShowListener(AccountsDetailShowHandler(this, 0))
        dialog.setOnDismissListener(AccountsDetailDismissHandler(this, 0))
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun mapAccount(fragment: AccountsDetailFragment, account: Account): Any {
            val b = fragment.binding ?: return Unit
            b.accountDetailName.text = account.name
            b.accountDetailBalance.text = account.balance.toCurrencyString()
            return Unit
        }

        /** A reload of the accounts brings this account's new balance. */
        @JvmStatic
        fun mapAccountList(fragment: AccountsDetailFragment, accounts: List<*>): Any {
            // Only the entry whose id matches the argument's id is taken; if the reloaded list
            // lacks it, the shown account stays as it was.
            accounts.filterIsInstance<Account>().firstOrNull { it.id == fragment.args.accountId }
                ?.let { fragment.viewModel.showAccount(it) }
            return Unit
        }

        @JvmStatic
        fun handleStringResult(fragment: AccountsDetailFragment, kind: String): Any {
            // The account kind goes into the name's content description for accessibility
            // services, not into the visible text.
            fragment.binding?.accountDetailName?.contentDescription = kind
            return Unit
        }

        @JvmStatic
        fun handleBooleanResult(fragment: AccountsDetailFragment, loading: Boolean): Any {
            fragment.binding?.accountDetailProgress?.isVisible = loading
            return Unit
        }

        @JvmStatic
        fun handleReport(fragment: AccountsDetailFragment, report: Report): Any {
            // Once the view is gone there is nothing to anchor a snackbar to.
            val view = fragment.view ?: return Unit
            // The first server message is shown, or a general load-failure text when the report
            // has none.
            val message = report.messages?.firstOrNull()?.message ?: fragment.getString(R.string.dashboard_load_failed)
            SnackbarUtil.showSnackbar(fragment.activity, view, message, "")
            return Unit
        }

        @JvmStatic
        fun handleErrorType(fragment: AccountsDetailFragment, errorType: ERROR_TYPE): Any {
            val view = fragment.view ?: return Unit
            // Every error kind shows the same general load-failure message.
            SnackbarUtil.showSnackbar(fragment.activity, view, fragment.getString(R.string.dashboard_load_failed), "")
            return Unit
        }

        @JvmStatic
        fun onBackClicked(fragment: AccountsDetailFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        /**
         * Retry, save and refresh all reload the account and its transaction list.
         */
        @JvmStatic
        fun onRetryClicked(fragment: AccountsDetailFragment, view: View) = refreshData(fragment)

        @JvmStatic
        fun onCloseClicked(fragment: AccountsDetailFragment, view: View) = onBackClicked(fragment, view)

        @JvmStatic
        fun onSaveClicked(fragment: AccountsDetailFragment, view: View) = refreshData(fragment)

        @JvmStatic
        fun onRefreshClicked(fragment: AccountsDetailFragment, view: View) = refreshData(fragment)

        /** Closing an account is one of its settings. */
        @JvmStatic
        fun onDeleteClicked(fragment: AccountsDetailFragment, view: View) = onEditClicked(fragment, view)

        @JvmStatic
        fun onEditClicked(fragment: AccountsDetailFragment, view: View) {
            // SUB accounts open the sub-account settings; any other type opens the account
            // settings with a flag that is true only for MAIN, so a RESERVED goal passes false.
            val account = fragment.account()
            fragment.navigateIfPresent(
                if (account.type == Account.Type.SUB) {
                    AccountsDetailFragmentDirections.actionAccountDetailFragmentToSubAccountSettingFragment(account)
                } else {
                    AccountsDetailFragmentDirections.actionAccountDetailsFragmentToAccountSettingsFragment(
                        account, account.type == Account.Type.MAIN
                    )
                }
            )
        }

        /** Shares the account's name and balance as text. */
        @JvmStatic
        fun onShareClicked(fragment: AccountsDetailFragment, view: View) {
            val account = fragment.account()
            // Built from the shown account, so the balance shared is the newest one a reload has
            // brought.
            val text = "${account.name}: ${account.balance.toCurrencyString()}"
            fragment.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
            )
        }

        /**
         * Filter and sort open the same full transaction list that search opens.
         */
        @JvmStatic
        fun onFilterClicked(fragment: AccountsDetailFragment, view: View) = onSearchClicked(fragment, view)

        @JvmStatic
        fun onSortClicked(fragment: AccountsDetailFragment, view: View) = onSearchClicked(fragment, view)

        /** All of the account's transactions, to search and filter. */
        @JvmStatic
        fun onSearchClicked(fragment: AccountsDetailFragment, view: View) {
            val account = fragment.account()
            // The same arguments the balance section passes, except that CAME_FROM_ACCOUNT_DETAIL
            // stands where it passes DashboardFragment.CAME_FROM_DASHBOARD.
            fragment.navigateIfPresent(
                AccountsDetailFragmentDirections.actionAccountDetailFragmentToTransactionDetailFragment(
                    account.id, DashboardFragment.CAME_FOR_TRANSACTIONS, CAME_FROM_ACCOUNT_DETAIL, account.type.name
                )
            )
        }

        @JvmStatic
        fun onDialogShown(fragment: AccountsDetailFragment, dialog: DialogInterface) {
            // The shared event holds the dialog that is open; the sheet and panel variants reuse
            // this, and dismissal clears it.
            fragment.activityViewModel.alertDialogViewEvent.value = dialog
        }

        @JvmStatic
        fun onSheetShown(fragment: AccountsDetailFragment, dialog: DialogInterface) = onDialogShown(fragment, dialog)

        @JvmStatic
        fun onPanelShown(fragment: AccountsDetailFragment, dialog: DialogInterface) = onDialogShown(fragment, dialog)

        @JvmStatic
        fun onDialogDismissed(fragment: AccountsDetailFragment, dialog: DialogInterface) {
            fragment.activityViewModel.alertDialogViewEvent.value = null
        }

        @JvmStatic
        fun onSheetDismissed(fragment: AccountsDetailFragment, dialog: DialogInterface) = onDialogDismissed(fragment, dialog)

        @JvmStatic
        fun onPanelDismissed(fragment: AccountsDetailFragment, dialog: DialogInterface) = onDialogDismissed(fragment, dialog)

        /** A tap on the account's heading: nothing to open, it only takes the focus from a field. */
        @JvmStatic
        fun onAccountsDetailClick(view: View) {
            view.requestFocus()
        }

        @JvmStatic
        fun refreshData(fragment: AccountsDetailFragment) {
            // The child list reloads only if the container holds a TransactionsFragment; otherwise
            // only the account refreshes.
            fragment.viewModel.refresh()
            (fragment.childFragmentManager.findFragmentById(R.id.account_detail_transactions_container) as? TransactionsFragment)
                ?.reload()
        }

        /**
         * Origin value this screen sends when it navigates to the transaction list.
         */
        const val CAME_FROM_ACCOUNT_DETAIL = "accountDetail"
    }
}
