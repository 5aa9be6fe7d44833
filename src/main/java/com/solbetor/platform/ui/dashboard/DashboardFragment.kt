/*
 * Lays out the home screen as six child fragments in fixed containers and keeps them in step with
 * DashboardViewModel. The accounts list and the loading flag are pushed into the balance, cash
 * rewards and quick links view models. Alerts data drives the alerts container's visibility, while
 * progress, status and errors go to this fragment's own handlers. The companion holds those
 * handlers, each taking the fragments it acts on as arguments. loadDashboard(false) runs on every
 * view creation and loadDashboard(true) on reload, which also refreshes the accounts section
 * directly.
 */
package com.solbetor.platform.ui.dashboard

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CloseAppDialogBinding
import com.solbetor.platform.databinding.DashboardFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.accountbalance.AccountBalanceFragment
import com.solbetor.platform.ui.dashboard.accounts.AccountsFragment
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.alerts.AlertsFragment
import com.solbetor.platform.ui.dashboard.consumermessage.ConsumerMessageFragment
import com.solbetor.platform.ui.dashboard.earnedcashrewards.EarnedCashRewardsFragment
import com.solbetor.platform.ui.dashboard.homequicklinks.HomeQuickLinksFragment
import com.solbetor.platform.util.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home screen after login: alerts, the main balance, the accounts, quick links, earned cash
 * rewards and the consumer message, each a child screen fed from this screen's accounts.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {
    /**
     * Scoped to this fragment; its sessionManager also supplies the greeting name and the flags
     * for the card buttons.
     */
    val viewModel: DashboardViewModel by viewModels()
    /**
     * Shared with the host activity; each new view asks it to show the bottom navigation.
     */
    private val activityViewModel: ItemViewModel by activityViewModels()
    private var binding: DashboardFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The home screen after login: back offers to leave the app rather than returning to the login form.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showCloseAppDialog()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DashboardFragmentBinding.inflate(inflater, container, false)
        activityViewModel.showBottomNavigation()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child fragments survive in childFragmentManager across view recreation, so the six are
        // added only when the alerts container is empty. All six go in one transaction, so
        // checking alerts stands for the set, and commitNow makes them findable by the lookups
        // just below.
        if (childFragmentManager.findFragmentById(R.id.dashboard_alerts_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.dashboard_alerts_container, AlertsFragment())
                .replace(R.id.dashboard_account_balance_container, AccountBalanceFragment())
                .replace(R.id.dashboard_accounts_container, AccountsFragment())
                .replace(R.id.dashboard_home_quick_links_container, HomeQuickLinksFragment())
                .replace(R.id.dashboard_earned_cash_rewards_container, EarnedCashRewardsFragment())
                .replace(R.id.dashboard_consumer_message_container, ConsumerMessageFragment())
                .commitNow()
        }
        val alerts = child<AlertsFragment>(R.id.dashboard_alerts_container)
        val balance = child<AccountBalanceFragment>(R.id.dashboard_account_balance_container)
        val links = child<HomeQuickLinksFragment>(R.id.dashboard_home_quick_links_container)
        val rewards = child<EarnedCashRewardsFragment>(R.id.dashboard_earned_cash_rewards_container)

        val b = binding!!
        // With no user or no first name, the placeholder is filled with an empty string.
        b.dashboardGreeting.text = getString(R.string.dashboard_greeting, viewModel.sessionManager.user?.firstName.orEmpty())
        // The root is the pull-to-refresh layout: it takes the refresh listener here, and its
        // spinner follows isRefreshing below.
        b.root.setOnRefreshListener(DashboardCallbacks(this))
        b.dashboardViewTransactionsButton.setOnClickListener(DashboardClickListener(this, 0))
        b.dashboardAddGoalButton.setOnClickListener(DashboardClickListener(this, 1))
        // Card prompts: a new card waiting to be activated, and the virtual card of a program that has one.
        val user = viewModel.sessionManager.user
        view.requireViewById<View>(R.id.dashboard_activate_card_button).apply {
            // Shown only when the flag is exactly true; a missing user or features object hides
            // the button.
            isVisible = user?.features?.enableCardActivate == true
            setOnClickListener { navigateIfPresent(DashboardFragmentDirections.actionDashboardFragmentToActivateCardFragment()) }
        }
        view.requireViewById<View>(R.id.dashboard_virtual_card_button).apply {
            // Hidden unless isVirtualCard is true, including when there is no user.
            isVisible = user?.isVirtualCard == true
            setOnClickListener { navigateIfPresent(DashboardFragmentDirections.actionDashboardFragmentToVirtualCardFragment()) }
        }

        // Progress, status and error reach this fragment through one function class with indices 0
        // to 2; the error stream uses observeNew instead of observeWith.
        viewModel.showProgress.observeWith(viewLifecycleOwner, DashboardFragmentFunction(this, 0))
        viewModel.showStatus.observeWith(viewLifecycleOwner, DashboardFragmentFunction(this, 1))
        observeNew(viewModel.showError, DashboardFragmentFunction(this, 2))
        viewModel.isRefreshing.observe(viewLifecycleOwner) { b.root.isRefreshing = it }
        // Accounts and the loading flag each go to DashboardDataFunction with the same three
        // sections, in the orders balance, rewards, links and balance, links, rewards; these match
        // the parameter orders of onDashboardItemsLoaded and onDashboardStateChanged.
        viewModel.accountsLiveData.observeWith(viewLifecycleOwner, DashboardDataFunction(balance, rewards, links))
        viewModel.showProgress.observeWith(viewLifecycleOwner, DashboardDataFunction(balance, links, rewards))
        // Alert data, alert loading and alert visibility are each observed with an AlertsFunction
        // holding the alerts fragment and a distinct index.
        viewModel.alerts.observeWith(viewLifecycleOwner, AlertsFunction(alerts, 0))
        viewModel.alertsLoading.observeWith(viewLifecycleOwner, AlertsFunction(alerts, 1))
        viewModel.alertsVisible.observeWith(viewLifecycleOwner, AlertsFunction(alerts, 2))

        viewModel.loadDashboard(false) // every return to the dashboard: a flow may have changed what the server holds
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showCloseAppDialog() {
        val dialogBinding = CloseAppDialogBinding.inflate(layoutInflater)
        // The builder's own buttons are not used; the inflated layout supplies both choices.
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        dialogBinding.closeYesButton.setOnClickListener {
            dialog.dismiss()
            // Yes closes the dialog and then finishes the host activity; if the fragment has no
            // activity by then, only the dialog closes.
            activity?.finish()
        }
        dialogBinding.closeNoButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Finds a child by container and casts it unchecked, so the type argument must match the
     * fragment added in onViewCreated.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> child(containerId: Int): T = childFragmentManager.findFragmentById(containerId) as T

    /** Pull to refresh, and a reload after a change elsewhere on the screen (a redemption). */
    fun reload() {
        // The accounts section is not fed from accountsLiveData, so it is told to refresh
        // separately; requireView() throws if this runs with no view.
        viewModel.loadDashboard(true)
        AccountsFragment.onAccountsRefreshClicked(child(R.id.dashboard_accounts_container), requireView())
    }

    /**
     * First account of type MAIN in the last loaded list; null before any load or when no account
     * is MAIN.
     */
    private fun mainAccount(): Account? = viewModel.accountsLiveData.value?.firstOrNull { it.type == Account.Type.MAIN }

    companion object {
        /** Opens all transactions of the main account. */
        @JvmStatic
        fun onViewTransactionsClick(fragment: DashboardFragment, view: View) {
            // The tap does nothing until a main account has loaded.
            val account = fragment.mainAccount() ?: return
            // For the main account this passes its id, "transactions", "dashboard" and the type
            // name "MAIN".
            fragment.navigateIfPresent(
                DashboardFragmentDirections.actionDashboardFragmentToTransactionDetailsFragment(
                    account.id, CAME_FOR_TRANSACTIONS, CAME_FROM_DASHBOARD, account.type.name
                )
            )
        }

        @JvmStatic
        fun onAddGoalClick(fragment: DashboardFragment, view: View) {
            fragment.navigateIfPresent(DashboardFragmentDirections.actionDashboardFragmentToAddGoalFragment())
        }

        @JvmStatic
        fun onLoadingChanged(fragment: DashboardFragment, loading: Boolean): Any {
            // After onDestroyView the binding is null and the update is skipped; Unit is returned
            // because the handler's type is Any.
            fragment.binding?.dashboardProgress?.isVisible = loading
            return Unit
        }

        @JvmStatic
        fun onReportReceived(fragment: DashboardFragment, report: Report): Any {
            // With no view there is nothing to anchor the snackbar to, so the report is dropped.
            val view = fragment.view ?: return Unit
            // Uses the report's first message; a null or empty list, or a first entry without a
            // message, falls back to dashboard_load_failed.
            val message = report.messages?.firstOrNull()?.message ?: fragment.getString(R.string.dashboard_load_failed)
            SnackbarUtil.showSnackbar(fragment.activity, view, message, "")
            return Unit
        }

        @JvmStatic
        fun onErrorReceived(fragment: DashboardFragment, errorType: ERROR_TYPE): Any {
            // Errors replace the screen through navigation, with the error type as the argument.
            fragment.navigateIfPresent(DashboardFragmentDirections.actionDashboardFragmentToErrorFragment(errorType))
            return Unit
        }

        @JvmStatic
        fun onSwipeRefresh(fragment: DashboardFragment) {
            fragment.reload()
        }

        /** Every alerts change: the section shows only while there is an alert. */
        @JvmStatic
        fun onAlertsLoaded(alertsFragment: AlertsFragment, alerts: List<*>): Any =
            onAlertsVisibilityChanged(alertsFragment, alerts.isNotEmpty())

        @JvmStatic
        fun onAlertsLoadingChanged(alertsFragment: AlertsFragment, loading: Boolean): Any {
            // Loading only ever shows the container; hiding is left to the other two handlers, so
            // an empty result after loading hides it through onAlertsLoaded.
            if (loading) container(alertsFragment)?.isVisible = true
            return Unit
        }

        @JvmStatic
        fun onAlertsVisibilityChanged(alertsFragment: AlertsFragment, visible: Boolean): Any {
            container(alertsFragment)?.isVisible = visible
            return Unit
        }

        /**
         * Reaches the container through the alerts fragment's parent; if that parent is not a
         * DashboardFragment or its view is gone, the callers change nothing.
         */
        private fun container(alertsFragment: AlertsFragment): View? =
            (alertsFragment.parentFragment as? DashboardFragment)?.binding?.dashboardAlertsContainer

        /** Hands the accounts to the balance, cash rewards and quick links sections. */
        @JvmStatic
        fun onDashboardItemsLoaded(
            balance: AccountBalanceFragment,
            rewards: EarnedCashRewardsFragment,
            links: HomeQuickLinksFragment,
            accounts: List<*>
        ): Any {
            // Drops anything that is not an Account, nulls included; the same filtered list then
            // goes to all three view models.
            val list = accounts.filterIsInstance<Account>()
            balance.viewModel.setAccounts(list)
            rewards.viewModel.setAccounts(list)
            links.viewModel.setAccounts(list)
            return Unit
        }

        /** The dashboard's loading state shown in each section that waits for the accounts. */
        @JvmStatic
        fun onDashboardStateChanged(
            balance: AccountBalanceFragment,
            links: HomeQuickLinksFragment,
            rewards: EarnedCashRewardsFragment,
            loading: Boolean
        ): Any {
            // One flag drives all three sections, so each shows the dashboard's loading state
            // rather than its own.
            balance.viewModel.loading.value = loading
            links.viewModel.loading.value = loading
            rewards.viewModel.loading.value = loading
            return Unit
        }

        /**
         * Fixed strings passed as navigation arguments when this screen opens transaction details.
         */
        const val CAME_FOR_TRANSACTIONS = "transactions"
        const val CAME_FROM_DASHBOARD = "dashboard"
    }
}
