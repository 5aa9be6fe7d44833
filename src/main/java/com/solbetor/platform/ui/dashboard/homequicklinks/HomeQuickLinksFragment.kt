/*
 * Dashboard panel that lists quick-link rows and turns a tap into either navigation or an event on
 * the activity. Three LiveData values in the view model drive it. loading toggles a progress bar,
 * quickLinks rebuilds the rows, and error shows an error view. Each is observed with a
 * HomeQuickLinksCallback built from this fragment and an index. The companion's static handlers
 * take the fragment as an argument and reach the views only through the nullable binding, so a
 * call that arrives after onDestroyView changes nothing.
 */
package com.solbetor.platform.ui.dashboard.homequicklinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.adapters.BillPayQuickClickListener
import com.solbetor.platform.databinding.HomeQuickLinksFragmentBinding
import com.solbetor.platform.databinding.ItemQuickActionBinding
import com.solbetor.platform.models.HomeQuickActions
import com.solbetor.platform.models.HomeQuickActions.ActionType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.DashboardFragment
import com.solbetor.platform.ui.dashboard.DashboardFragmentDirections
import com.solbetor.platform.ui.dashboard.navigateIfPresent
import com.solbetor.platform.ui.dashboard.observeWith
import dagger.hilt.android.AndroidEntryPoint

/** Quick links on the dashboard: transactions, money in and out tabs, card settings. */
@AndroidEntryPoint
class HomeQuickLinksFragment : Hilt_HomeQuickLinksFragment() {
    val viewModel: HomeQuickLinksViewModel by viewModels()
    private val activityViewModel: ItemViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared so the destroyed view
     * tree is not held while the fragment stays on the back stack.
     */
    private var binding: HomeQuickLinksFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeQuickLinksFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.observeWith(viewLifecycleOwner, HomeQuickLinksCallback(this, 0))
        viewModel.quickLinks.observeWith(viewLifecycleOwner, HomeQuickLinksCallback(this, 1))
        viewModel.error.observeWith(viewLifecycleOwner, HomeQuickLinksCallback(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns the first account of type MAIN in the session's list. The result is null when the
     * list is null or holds no main account; the two navigating actions then do nothing.
     */
    private fun mainAccount(): Account? =
        viewModel.sessionManager.userAccountList?.firstOrNull { it.type == Account.Type.MAIN }

    private fun open(action: HomeQuickActions) {
        when (action.actionType) {
            ActionType.VIEW_TRANSACTIONS -> mainAccount()?.let {
                navigateIfPresent(
                    DashboardFragmentDirections.actionDashboardFragmentToTransactionDetailsFragment(
                        it.id, DashboardFragment.CAME_FOR_TRANSACTIONS, DashboardFragment.CAME_FROM_DASHBOARD, it.type.name
                    )
                )
            }
            // Money-in and money-out actions do not navigate here. They only set a flag on the
            // activity-scoped ItemViewModel, leaving the tab switch to whatever observes it.
            ActionType.ADD_CASH, ActionType.BAR_CODE, ActionType.REQUEST_MONEY ->
                activityViewModel.moneyInBottomNavigationViewEvent.value = true
            ActionType.BILL_PAY, ActionType.ATM_FINDER ->
                activityViewModel.moneyOutBottomNavigationViewEvent.value = true
            ActionType.MANAGE_CARDS, ActionType.RESET_PIN -> mainAccount()?.let {
                navigateIfPresent(DashboardFragmentDirections.actionDashboardFragmenttToAccountSettingsFragment(it, true))
            }
        }
    }

    companion object {
        /**
         * Title for each action type. A type missing from this map, such as RESET_PIN, falls back
         * to the generic quick-links title.
         */
        private val TITLES = mapOf(
            ActionType.VIEW_TRANSACTIONS to R.string.quick_link_view_transactions,
            ActionType.ADD_CASH to R.string.quick_link_add_cash,
            ActionType.BILL_PAY to R.string.quick_link_bill_pay,
            ActionType.MANAGE_CARDS to R.string.quick_link_manage_cards
        )

        @JvmStatic
        fun onLoadingChanged(fragment: HomeQuickLinksFragment, loading: Boolean): Any {
            // The spinner shows only while loading and before any links exist. Example: loading
            // true with a null value shows it; loading true while a list is already present hides
            // it, so a reload keeps the rows on screen.
            fragment.binding?.homeQuickLinksProgress?.isVisible = loading && fragment.viewModel.quickLinks.value == null
            return Unit
        }

        @JvmStatic
        fun onQuickLinksLoaded(fragment: HomeQuickLinksFragment, links: List<*>): Any {
            val b = fragment.binding ?: return Unit
            b.homeQuickLinksProgress.isVisible = false
            // Clearing first keeps repeated emissions from stacking duplicate rows. inflate with
            // attach set to true appends each row in list order, and elements that are not
            // HomeQuickActions are skipped.
            b.homeQuickLinksList.removeAllViews()
            links.filterIsInstance<HomeQuickActions>().forEach { action ->
                val row = ItemQuickActionBinding.inflate(fragment.layoutInflater, b.homeQuickLinksList, true)
                row.quickActionTitle.setText(TITLES[action.actionType] ?: R.string.home_quick_links_title)
                // The listener receives the action and the fragment, together with the title text
                // the row displays and the enum name.
                row.root.setOnClickListener(
                    BillPayQuickClickListener(action, fragment, row.quickActionTitle.text.toString(), action.actionType.name)
                )
            }
            return Unit
        }

        /** Opens the quick link (shown as [label], of the kind [value]). */
        @JvmStatic
        fun onQuickActionClick(action: HomeQuickActions, fragment: HomeQuickLinksFragment, label: String, value: String, view: View) =
            fragment.open(action)

        @JvmStatic
        fun onErrorChanged(fragment: HomeQuickLinksFragment, error: Boolean): Any {
            fragment.binding?.homeQuickLinksError?.isVisible = error
            return Unit
        }
    }
}
