/*
 * Shows one goal taken from the navigation argument, then refreshes it and loads its recent
 * transactions through ViewGoalViewModel. onViewCreated gives each control a ViewGoalClickListener
 * and passes each LiveData through observeThrough to a ViewGoalResultHandler. The companion's
 * static functions each take the fragment and act on it by navigating, retrying or applying a
 * result. showGoal redraws the header from the goal field, which onListReceived replaces when the
 * refreshed list has an entry with the same id. showTransactions keeps at most five transactions
 * for the list.
 */
package com.solbetor.platform.ui.money.moneyin.goals.viewGoal

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbetor.platform.R
import com.solbetor.platform.adapters.RecentTransactionsAdapter
import com.solbetor.platform.databinding.MoneyInViewGoalFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.util.AdobeEventConstants
import com.solbetor.platform.util.AdobeEventUtil
import com.solbetor.platform.util.DateTimeUtils
import com.solbetor.platform.util.SnackbarUtil
import com.solbetor.platform.util.StringResourceAccessor
import com.solbetor.platform.util.extension.isZero
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One goal: what is saved, its progress to the target and due date, moving money in and out, and its recent transactions. */
@AndroidEntryPoint
class ViewGoalFragment : Hilt_ViewGoalFragment() {
    private val viewModel: ViewGoalViewModel by viewModels()
    private val activityViewModel: ItemViewModel by activityViewModels()
    private val args: ViewGoalFragmentArgs by navArgs()
    private var binding: MoneyInViewGoalFragmentBinding? = null
    /** The goal as the screen was opened with, then as the accounts call returns it. */
    lateinit var goal: Account
    /**
     * Holds only the transactions shown, so a tapped row's index can be looked up in it.
     */
    private var transactions: List<SearchTransactionsResponse.Transaction> = emptyList()
    private val recentTransactionsAdapter = RecentTransactionsAdapter(listOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Shows the activity's bottom navigation each time the view is created.
        activityViewModel.showBottomNavigation()
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.GOALS_VIEW_GOAL)
        binding = MoneyInViewGoalFragmentBinding.inflate(inflater, container, false)
        // goal is set here, before onViewCreated and the companion functions read it.
        goal = args.goal
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.viewGoalActionBar.view.serveLeftBarActionItem.setOnClickListener(ViewGoalClickListener(this, 0))
        b.viewGoalActionBar.view.serveRightBarActionItem.setOnClickListener(ViewGoalClickListener(this, 1))
        b.viewGoalTransferInQuickActionButton.setOnClickListener(ViewGoalClickListener(this, 2))
        b.viewGoalTransferOutQuickActionButton.setOnClickListener(ViewGoalClickListener(this, 3))
        b.recentTransactionsViewAllLink.setOnClickListener(ViewGoalClickListener(this, 4))
        b.recentTransactionsRetryButton.setOnClickListener(ViewGoalClickListener(this, 7))
        b.recentTransactionsList.layoutManager = LinearLayoutManager(requireContext())
        b.recentTransactionsList.adapter = recentTransactionsAdapter
        // The argument goal is drawn before the observers and the two requests, so the screen has
        // content while they run.
        showGoal()
        observeThrough(viewModel.recentTransactionsList, ViewGoalResultHandler(this, 0))
        observeThrough(viewModel.goalsListLiveData, ViewGoalResultHandler(this, 1))
        observeThrough(viewModel.showError, ViewGoalResultHandler(this, 2))
        observeThrough(viewModel.recentTransactionsProgress, ViewGoalResultHandler(this, 3))
        // Only the goal spinner follows showProgress. Transaction loading has its own layout, set
        // in onRecentTransactionsProgressChanged.
        viewModel.showProgress.observe(viewLifecycleOwner) { b.viewGoalLoadingSpinner.isVisible = it }
        // The refresh result replaces goal in onListReceived. The transactions are requested for
        // the goal as passed in.
        viewModel.getUpdatedGoal()
        viewModel.getRecentTransactions(goal)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Saved share of the target in percent (more than 100 past it). */
    private fun calculateProgressGoal(currentAmount: BigDecimal, goalAmount: BigDecimal): Int =
        currentAmount.multiply(BigDecimal.valueOf(100)).divide(goalAmount, 0, RoundingMode.HALF_EVEN).toInt()

    private fun showGoal() {
        val b = binding ?: return
        // A null or zero target counts as no target. In that case only the name, saved amount and
        // no-target title stay visible, and the return below skips progress and due date.
        val target = goal.goal?.takeIf { !it.isZero() }
        b.viewGoalName.text = goal.name
        b.viewGoalSavedAmount.text = goal.balance.toCurrencyString()
        b.viewGoalNoGoalAmountTitle.isVisible = target == null
        b.progressGoal.isVisible = target != null
        b.viewGoalTargetAmount.isVisible = target != null
        // Every redraw first hides the due-date row and removes both click listeners. This way a
        // redraw from onListReceived never keeps links set for an earlier state.
        b.viewGoalDueDateLayout.isVisible = false
        b.viewGoalTargetAmount.setOnClickListener(null)
        b.viewGoalDueDays.setOnClickListener(null)
        if (target == null) return
        // The target is non-zero here, so the division is defined. A balance of 1.25 against 10
        // gives 125.00 / 10 = 12.5, which HALF_EVEN rounds to 12; 250 against 1000 gives 25.
        b.progressGoal.progress = calculateProgressGoal(goal.balance, target)
        b.viewGoalTargetAmount.text = StringResourceAccessor(R.string.view_goal_goal_target_text, target.toCurrencyString()).get(requireContext())
        // A balance exactly equal to the target counts as reached.
        if (goal.balance >= target) {
            // Reached: the target becomes a link to move the money out, and a new goal is offered (up to 6 goals).
            b.progressGoal.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.progress_complete))
            b.viewGoalTargetAmount.text = StringResourceAccessor(R.string.view_goal_reclaim_money_text).get(requireContext())
            b.viewGoalTargetAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.linkTextPrimary))
            b.viewGoalTargetAmount.setOnClickListener(ViewGoalClickListener(this, 5))
            if (args.goalsCount < 6) {
                b.viewGoalDueDateLayout.isVisible = true
                b.viewGoalDueDate.text = StringResourceAccessor(R.string.view_goal_way_to_go_text).get(requireContext())
                b.viewGoalDueDays.text = StringResourceAccessor(R.string.view_goal_create_new_goal_text).get(requireContext())
                b.viewGoalDueDays.setTextColor(ContextCompat.getColor(requireContext(), R.color.linkTextPrimary))
                b.viewGoalDueDays.setOnClickListener(ViewGoalClickListener(this, 6))
            }
        } else {
            // Not yet reached: the due-date row shows only when the goal has a due date.
            goal.goalDueDate?.let { showDueDate(b, it) }
        }
    }

    private fun showDueDate(b: MoneyInViewGoalFragmentBinding, dueDate: Date) {
        val format = SimpleDateFormat("MM-dd-yyyy", Locale.US)
        // Both dates are cut to day precision first, so the time of day doesn't enter the
        // difference.
        val days = DateTimeUtils.getDateDifferenceInDays(format.format(Date()), format.format(dueDate))
        b.viewGoalDueDateLayout.isVisible = true
        b.viewGoalDueDate.text = StringResourceAccessor(R.string.view_goal_due_date_text,
            SimpleDateFormat("MMM d, yyyy", Locale.US).format(dueDate)).get(requireContext())
        // A due date today or already past shows 0 days rather than a negative count.
        b.viewGoalDueDays.text = StringResourceAccessor(R.string.view_goal_due_days_text, if (days > 0) days else 0L).get(requireContext())
    }

    private fun showTransactions(response: SearchTransactionsResponse) {
        val b = binding ?: return
        // A successful load hides the retry card that onErrorReceived shows.
        b.retryTransactionsLayout.isVisible = false
        // totalRecords counts every matching transaction, while only five rows are kept. With 8
        // records, 5 rows show and the link appears; with exactly 5, there is no link.
        b.viewGoalNoRecentTransactions.isVisible = response.totalRecords == 0
        b.viewGoalRecentTransactionsSection.isVisible = response.totalRecords > 0
        // At most 5; "view all" when there are more.
        b.recentTransactionsViewAllLink.isVisible = response.totalRecords > 5
        transactions = response.transactions.take(5)
        recentTransactionsAdapter.updateData(transactions)
    }

    /** The transfer's help page the first time (until it leads on to the transfer), else the transfer itself. */
    private fun transfer(firstAccess: Boolean, page: HelpPageId, directions: NavDirections) {
        // The help page receives the goal as well, so it can go on to the transfer.
        findNavController().navigate(
            if (firstAccess) ViewGoalFragmentDirections.actionViewGoalFragmentToHelpFragment(page, goal, 5) else directions
        )
    }

    companion object {
        /** Back. */
        @JvmStatic
        fun onBackClicked(fragment: ViewGoalFragment, view: View) {
            // Returns to whatever screen opened this one.
            fragment.findNavController().popBackStack()
        }

        /** Edit the goal. */
        @JvmStatic
        fun onEditClicked(fragment: ViewGoalFragment, view: View) {
            // Passes the current goal, which after a refresh holds the values from onListReceived.
            fragment.findNavController().navigate(ViewGoalFragmentDirections.actionViewGoalFragmentToEditGoalFragment(fragment.goal))
        }

        /** Money into the goal is a transfer out of the main account (its help page the first time). */
        @JvmStatic
        fun onTransferInClicked(fragment: ViewGoalFragment, view: View) {
            fragment.transfer(fragment.viewModel.transferOutOfMainAccountFirstAccess(), HelpPageId.MONEY_OUT_TRANSFER_TO_MAIN_ACCOUNT,
                ViewGoalFragmentDirections.actionViewGoalFragmentToTransferOutMainAccountFragment(fragment.goal.id, 5))
        }

        /** Money out of the goal is a transfer into the main account (its help page the first time). */
        @JvmStatic
        fun onTransferOutClicked(fragment: ViewGoalFragment, view: View) {
            fragment.transfer(fragment.viewModel.transferIntoMainAccountFirstAccess(), HelpPageId.MONEY_IN_TRANSFER_TO_MAIN_ACCOUNT,
                ViewGoalFragmentDirections.actionViewGoalFragmentToTransferInFragment(fragment.goal.id, 5))
        }

        /** All the goal's transactions. */
        @JvmStatic
        fun onViewAllClicked(fragment: ViewGoalFragment, view: View) {
            fragment.findNavController().navigate(
                ViewGoalFragmentDirections.actionViewGoalFragmentToTransactionDetailFragment(fragment.goal.id, "Transaction", "ViewGoal")
            )
        }

        /** The reached goal's money back to the main account. */
        @JvmStatic
        fun onReclaimMoneyClicked(fragment: ViewGoalFragment, view: View) {
            // Goes straight to the same destination as onTransferOutClicked, with no first-time
            // help page.
            fragment.findNavController().navigate(ViewGoalFragmentDirections.actionViewGoalFragmentToTransferInFragment(fragment.goal.id, 5))
        }

        @JvmStatic
        fun onCreateNewGoalClicked(fragment: ViewGoalFragment, view: View) {
            // Opens goal creation with no argument.
            fragment.findNavController().navigate(ViewGoalFragmentDirections.actionViewGoalFragmentToAddGoalFragment())
        }

        /** Retry the recent transactions. */
        @JvmStatic
        fun onRetryClicked(fragment: ViewGoalFragment, view: View) {
            // The retry card hides while the request runs, and onErrorReceived shows it again if
            // this attempt also fails.
            fragment.binding?.retryTransactionsLayout?.isVisible = false
            fragment.viewModel.getRecentTransactions(fragment.goal)
        }

        /** A recent transaction: its details. */
        @JvmStatic
        fun onTransactionClicked(fragment: ViewGoalFragment, view: View) {
            // The tag is read as an index into the kept transactions. An index past them does
            // nothing.
            val transaction = fragment.transactions.getOrNull(view.tag as Int) ?: return
            fragment.findNavController().navigate(ViewGoalFragmentDirections.actionViewGoalFragmentToGoalTransactionDetailsFragment(transaction))
        }

        @JvmStatic
        fun onSearchTransactionsResponse(fragment: ViewGoalFragment, response: SearchTransactionsResponse?): Any {
            // A null response leaves the list as it was.
            response?.let { fragment.showTransactions(it) }
            return Unit
        }

        /** The refreshed goals: this one's new values. */
        @JvmStatic
        fun onListReceived(fragment: ViewGoalFragment, goals: List<*>?): Any {
            // Items that aren't Account are skipped. With no list, or no entry with this goal's
            // id, the goal shown stays unchanged.
            val updated = goals?.filterIsInstance<Account>()?.firstOrNull { it.id == fragment.goal.id } ?: return Unit
            fragment.goal = updated
            fragment.showGoal()
            return Unit
        }

        /** Transactions not loaded: the retry card. */
        @JvmStatic
        fun onErrorReceived(fragment: ViewGoalFragment, errorType: ERROR_TYPE?): Any {
            val b = fragment.binding ?: return Unit
            // The retry card takes the place of the recent-transactions section, and every error
            // type shows the same message.
            b.retryTransactionsLayout.isVisible = true
            b.viewGoalRecentTransactionsSection.isVisible = false
            SnackbarUtil.showSnackbar(fragment.activity, b.root, fragment.getString(R.string.awkward_error_message),
                fragment.getString(R.string.general_api_request_error_title))
            return Unit
        }

        @JvmStatic
        fun onRecentTransactionsProgressChanged(fragment: ViewGoalFragment, loading: Boolean?): Any {
            // A null value hides the loading layout, the same as false.
            fragment.binding?.goalRecentTransactionLoadingLayout?.isVisible = loading == true
            return Unit
        }
    }
}
