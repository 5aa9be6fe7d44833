/*
 * Shows one savings goal with its name, saved balance, progress bar, target or reclaim text,
 * due-date countdown and up to five recent transactions, plus buttons that lead to the transfer,
 * help, edit and add-goal screens. onCreateView inflates the binding, seeds `goal` from the
 * navigation argument and asks the view model for the updated goal and the recent transactions.
 * onViewCreated then wires the click listeners and starts observing the view model's LiveData.
 * Each goal-list emission swaps `goal` for the entry with the same id and rebuilds the goal
 * section, while the transaction, progress and error streams switch between the loading layout,
 * the list, the empty state and the retry card. Both binding fields are cleared in onDestroyView,
 * so their `!!` reads hold only while the view exists.
 */
package com.solbetor.platform.ui.dashboard.goals.viewGoal

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.adapters.RecentTransactionsAdapter
import com.solbetor.platform.databinding.ViewGoalFragmentBinding
import com.solbetor.platform.databinding.ViewGoalSectionBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.ui.ItemViewModel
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
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.solbetor.platform.util.AdobeEventConstants

@AndroidEntryPoint
class ViewGoalFragment : Hilt_ViewGoalFragment() {

    private val viewModel: ViewGoalViewModel by viewModels()
    private var binding: ViewGoalFragmentBinding? = null
    private var viewGoalSectionBinding: ViewGoalSectionBinding? = null
    private val args: ViewGoalFragmentArgs by navArgs()
    private val activityViewModel: ItemViewModel by activityViewModels()
    /**
     * Assigned from args.goal in onCreateView before any listener or observer reads it. Each
     * goal-list emission replaces it with the entry whose id matches, so later navigation carries
     * the refreshed goal.
     */
    lateinit var goal: Account
    /**
     * Set to true once any recent-transactions result arrives, whether empty or not, and never
     * reset here. The error observer reads it to decide whether the retry card is needed.
     */
    private var isTransactionShow = false
    /**
     * Holds the last reported total, not the number of rows shown. It starts at 0, so the error
     * observer's `>= 0` test passes unless a negative count has been received.
     */
    private var totalRecords = 0

    // Saved share of the goal in percent; the quotient keeps the scale of currentAmount.
    private fun calculateProgressGoal(currentAmount: BigDecimal, goalAmount: BigDecimal): Int {
        // For example, a balance of 25.00 against a goal of 100 gives 2500.00 / 100 = 25. A balance
        // of 25 with scale 0 also gives 25, because it is scaled by 100 before dividing. A zero goalAmount
        // throws ArithmeticException, so both callers check the goal first. A balance above the
        // goal yields more than 100.
        val decimalProgressBigDecimal = currentAmount.multiply(BigDecimal.valueOf(100))
            .divide(goalAmount, RoundingMode.HALF_EVEN)
        // toInt drops any fraction: a balance of 1.00 against a goal of 3 gives 100.00 / 3 =
        // 33.33, which becomes 33.
        return decimalProgressBigDecimal.toInt()
    }

    /**
     * Opens the screen for moving money out of the main account into this goal, keyed by the goal
     * id. It is used once the first-access check has returned false.
     */
    private fun navigateToTransferFromMainAccount() {
        val navAction = ViewGoalFragmentDirections.actionViewGoalFragmentToTransferOutMainAccountFragment(goal.id, 5)
        binding!!.root.findNavController().navigate(navAction)
    }

    /**
     * Shown instead of the transfer screen on first access. It passes the whole goal so the help
     * page can go on to that goal's transfer.
     */
    private fun navigateToTransferFromMainAccountHelp() {
        val helpCard = HelpPageId.MONEY_OUT_TRANSFER_TO_MAIN_ACCOUNT
        val helpNavAction = ViewGoalFragmentDirections.actionViewGoalFragmentToHelpFragment(helpCard, goal,
            5)
        binding!!.root.findNavController().navigate(helpNavAction)
    }

    private fun navigateToTransferIntoMainAccount() {
        val navAction = ViewGoalFragmentDirections.actionViewGoalFragmentToTransferInFragment(goal.id, 5)
        binding!!.root.findNavController().navigate(navAction)
    }

    private fun navigateToTransferIntoMainAccountHelp() {
        val helpCard = HelpPageId.MONEY_IN_TRANSFER_TO_MAIN_ACCOUNT
        val helpNavAction = ViewGoalFragmentDirections.actionViewGoalFragmentToHelpFragment(helpCard, goal,
            5)
        binding!!.root.findNavController().navigate(helpNavAction)
    }

    private fun setViewBindings() {
        // The left bar item pops the back stack, and the right one opens the edit screen with the
        // current, possibly refreshed, goal.
        binding!!.viewGoalActionBar.view.serveLeftBarActionItem.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.viewGoalActionBar.view.serveRightBarActionItem.setOnClickListener {
            val navAction = ViewGoalFragmentDirections.actionViewGoalFragmentToEditGoalFragment(goal)
            binding!!.root.findNavController().navigate(navAction)
        }

        // Moving money into the goal means transferring it out of the main account.
        binding!!.viewGoalQuickActionsSection.viewGoalTransferInQuickActionButton.setOnClickListener {
            if (viewModel.transferOutOfMainAccountFirstAccess()) {
                navigateToTransferFromMainAccountHelp()
            } else {
                navigateToTransferFromMainAccount()
            }
        }
        // The reverse direction: money leaves the goal and goes into the main account, with the
        // same first-access help check before the transfer screen.
        binding!!.viewGoalQuickActionsSection.viewGoalTransferOutQuickActionButton.setOnClickListener {
            if (viewModel.transferIntoMainAccountFirstAccess()) {
                navigateToTransferIntoMainAccountHelp()
            } else {
                navigateToTransferIntoMainAccount()
            }
        }

        // Opens the full transaction list for this goal's id, passing two fixed label strings.
        binding!!.viewGoalRecentTransactionsSection.recentTrasactionsViewAllLink.setOnClickListener {
            val action =  ViewGoalFragmentDirections.actionViewGoalFragmentToTransactionDetailFragment(
                goal.id,
                "Transaction",
                "ViewGoal"
            )
            findNavController().navigate(action)
        }

    }

    private fun observeViewModel() {
        // Initial state before any data arrives: only the transactions loading layout is visible,
        // and the list, empty state and retry card are hidden.
        binding!!.goalRecentTransactionLoadingLayout.visibility = View.VISIBLE

        binding!!.viewGoalRecentTransactionsSection.viewGoalRecentTransactionsSection.visibility = View.GONE
        binding!!.viewGoalNoRecentTransactions.visibility = View.GONE
        showRetryCard(false)

        viewModel.recentTransactionsList.observe(viewLifecycleOwner) {
            totalRecords = it.totalRecords
            // A zero total shows the empty-state view and still marks the result as received, so a
            // later error does not bring up the retry card.
            if (it.totalRecords == 0) {
                binding!!.viewGoalNoRecentTransactions.visibility = View.VISIBLE
                isTransactionShow = true
                showRetryCard(false)
                binding!!.viewGoalRecentTransactionsSection.viewGoalRecentTransactionsSection.visibility = View.GONE
                binding!!.goalRecentTransactionLoadingLayout.visibility = View.GONE
            } else {
                showRetryCard(false)
                // A new adapter replaces the one created in onCreateView on every non-empty
                // emission.
                adapter = RecentTransactionsAdapter(listOf()).also { binding!!.viewGoalRecentTransactionsSection.recentTransactionsList.adapter = it }
                // With 7 records, for example, the view-all link appears and only the first 5 rows
                // are listed. This observer only ever makes the link visible and never hides it.
                if (totalRecords > 5)
                    binding!!.viewGoalRecentTransactionsSection.recentTrasactionsViewAllLink.visibility = View.VISIBLE
                adapter.updateData(it.transactions.take(5))

                binding!!.viewGoalNoRecentTransactions.visibility = View.GONE
                isTransactionShow = true
                binding!!.viewGoalRecentTransactionsSection.viewGoalRecentTransactionsSection.visibility = View.VISIBLE
                binding!!.goalRecentTransactionLoadingLayout.visibility = View.GONE
            }
        }

        viewModel.goalsListLiveData.observe(viewLifecycleOwner) {
            // The emitted list must contain an entry with the current goal's id; taking [0] of an
            // empty filter result throws.
            goal = it.filter { goalsList -> goalsList.id == goal.id }[0]
            binding!!.viewGoalSection.viewGoalName.text = goal.name
            binding!!.viewGoalSection.viewGoalSavedAmount.text =
                goal.balance.toCurrencyString()
            var goalAmount = BigDecimal.ZERO
            // viewGoalSectionBinding is the same nested binding as binding.viewGoalSection, so
            // this block and the next both set the same progress bar. toInt truncates here, so a
            // goal of 0.50 counts as 0 and this block hides the bar.
            if (goal.goal != null && goal.goal!!.toInt() > 0) {
                val decimalProgress = calculateProgressGoal(goal.balance, goal.goal!!)
                viewGoalSectionBinding!!.progressGoal.visibility = View.VISIBLE
                viewGoalSectionBinding!!.progressGoal.progress = decimalProgress
                if (goal.balance >= goal.goal!!) {
                    viewGoalSectionBinding!!.progressGoal.progressTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.progress_complete))
                }
            } else {
                viewGoalSectionBinding!!.progressGoal.visibility = View.GONE
            }

            // Records the target in goalAmount for the due-date branch below and shows the target
            // text. That text is replaced when the balance has reached the goal.
            if (goal.goal != null && !goal.goal!!.isZero()) {
                binding!!.viewGoalSection.progressGoal.visibility = View.VISIBLE
                binding!!.viewGoalSection.progressGoal.progress =
                    goal.goal?.let { calculateProgressGoal(goal.balance, it) }!!
                goalAmount = goal.goal!!
                binding!!.viewGoalSection.viewGoalTargetAmount.text =
                    StringResourceAccessor(R.string.view_goal_goal_target_text, goal.goal!!.toCurrencyString()).get(requireContext())
                // Once the goal is reached, the target text becomes a link straight to the
                // transfer-into-main-account screen, without the first-access help check that the
                // quick action uses.
                if (goal.balance >= goal.goal!!) {
                    binding!!.viewGoalSection.viewGoalTargetAmount.text =
                        StringResourceAccessor(R.string.view_goal_reclaim_money_text).get(requireContext())
                    binding!!.viewGoalSection.viewGoalTargetAmount.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.linkTextPrimary
                        )
                    )
                    binding!!.viewGoalSection.viewGoalTargetAmount.setOnClickListener {
                        findNavController().navigate(
                            ViewGoalFragmentDirections.actionViewGoalFragmentToTransferInFragment(goal.id, 5))
                    }

                    // The add-goal prompt appears only when the navigation argument reports fewer
                    // than six goals. With 5 it shows, and with 6 the due-date row is hidden.
                    if (args.goalsCount < 6) {
                        binding!!.viewGoalSection.viewGoalDueDateLayout.visibility = View.VISIBLE
                        binding!!.viewGoalSection.viewGoalDueDate.text =
                            StringResourceAccessor(R.string.view_goal_way_to_go_text).get(requireContext())
                        binding!!.viewGoalSection.viewGoalDueDays.text =
                            StringResourceAccessor(R.string.view_goal_create_new_goal_text).get(requireContext())
                        binding!!.viewGoalSection.viewGoalDueDays.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.linkTextPrimary
                            )
                        )
                        binding!!.viewGoalSection.viewGoalDueDays.setOnClickListener {
                            findNavController().navigate(
                                ViewGoalFragmentDirections.actionViewGoalFragmentToAddGoalFragment())
                        }
                    }
                    else {
                        binding!!.viewGoalSection.viewGoalDueDateLayout.visibility =
                            View.GONE
                    }
                }
                binding!!.viewGoalSection.viewGoalNoGoalAmountTitle.visibility = View.GONE
            }
            if (goal.goalDueDate != null) {
                // Both dates are reduced to MM-dd-yyyy strings before being compared, so the time
                // of day is ignored. Any non-positive difference is clamped to 0 days below.
                val simpleDateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.US)
                val goalDate: String = simpleDateFormat.format(goal.goalDueDate!!)
                val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd-yyyy")
                val localDateTime: LocalDateTime = LocalDateTime.now()
                val todayDate: String = localDateTime.format(dtf)
                val dateDiff =
                    DateTimeUtils.getDateDifferenceInDays(todayDate, goalDate)
                val diffRemains = if (dateDiff > 0) dateDiff else 0L

                // A goal without a target amount also takes this branch, and its due-date row is
                // hidden below.
                if (goal.goal == null || goal.balance < goal.goal!!) {
                    binding!!.viewGoalSection.viewGoalDueDateLayout.visibility =
                        when {
                            // goalAmount stays zero when no nonzero target was found above, so the
                            // due-date row is hidden while the day count is still filled in.
                            goalAmount.isZero() -> {
                                View.GONE
                            }

                            else -> {
                                View.VISIBLE
                            }
                        }
                    binding!!.viewGoalSection.viewGoalDueDays.visibility = View.VISIBLE
                    binding!!.viewGoalSection.viewGoalDueDays.text =
                        StringResourceAccessor(R.string.view_goal_due_days_text, diffRemains).get(requireContext())
                }
            }
            // The page spinner is hidden after each goal emission, whatever branches ran.
            binding!!.viewGoalLoadingSpinnerLogin.visibility = View.GONE
        }

        // Hides the page spinner on every error, and shows the retry card only when no transaction
        // result has arrived yet. The outer else runs only after a negative totalRecords.
        viewModel.showError.observe(viewLifecycleOwner) { type ->
            binding!!.viewGoalLoadingSpinnerLogin.visibility = View.GONE
            if (totalRecords >= 0) {
                if (isTransactionShow) {
                    showRetryCard(false)
                } else {
                    showRetryCard(true)
                }
            } else {
                showRetryCard(true)
            }

            binding!!.goalRecentTransactionLoadingLayout.visibility = View.GONE
            // Retry asks again with the navigation argument's goal rather than the refreshed
            // `goal`, and shows the loading layout until a result or another error arrives.
            binding!!.recentTransactionsRetryButton.setOnClickListener {
                viewModel.getRecentTransactions(args.goal)
                binding!!.goalRecentTransactionLoadingLayout.visibility = View.VISIBLE
                showRetryCard(false)
            }

            // A snackbar is shown for every error, including those that leave the retry card
            // hidden.
            SnackbarUtil.showSnackbar(activity, binding!!.root,
                context?.getString(R.string.awkward_error_message)!!,
                requireContext().getString(R.string.general_api_request_error_title)
            )
        }

        // true shows the loading layout and hides the list section; false does the reverse, even
        // after an empty result.
        viewModel.recentTransactionsProgress.observe(viewLifecycleOwner) { type ->
            binding!!.goalRecentTransactionLoadingLayout.visibility = if (type) View.VISIBLE else View.GONE
            binding!!.viewGoalRecentTransactionsSection.viewGoalRecentTransactionsSection.visibility =
                if (type) View.GONE else View.VISIBLE
        }
    }

    /**
     * Assigned in onCreateView before observers start, so the first non-empty emission can replace
     * it safely.
     */
    private lateinit var adapter: RecentTransactionsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each view creation shows the bottom navigation and sends one screen event.
        activityViewModel.showBottomNavigation()
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.GOALS_VIEW_GOAL)
        binding = ViewGoalFragmentBinding.inflate(inflater).apply {
            // Data-binding expressions follow the view's lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ViewGoalFragment.viewModel
            viewGoalRecentTransactionsSection.viewmodel = this@ViewGoalFragment.viewModel
            // Kept separately so the goal observer can reach the nested section, and cleared with
            // the outer binding.
            viewGoalSectionBinding = viewGoalSection
            viewGoalSection.goal = args.goal
            // Must be set before onViewCreated, because both the listeners and the goal observer
            // read `goal`.
            goal = args.goal
            viewGoalLoadingSpinnerLogin.visibility = View.VISIBLE
            // Both requests run every time the view is recreated, for example on returning from
            // the back stack.
            this@ViewGoalFragment.viewModel.getUpdatedGoal()
            this@ViewGoalFragment.viewModel.getRecentTransactions(args.goal)
            adapter = RecentTransactionsAdapter(listOf()).also { viewGoalRecentTransactionsSection.recentTransactionsList.adapter = it }
            executePendingBindings()
        }
        return binding!!.root
    }

    /**
     * Nulls both bindings; any observer or listener firing after this point would hit the `!!`
     * reads.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewGoalSectionBinding = null
        binding = null
    }

    /**
     * Listeners are wired before observers, and both rely on the binding, goal and adapter that
     * onCreateView has already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewBindings()
        observeViewModel()
    }

    /**
     * Toggles only the retry layout and leaves the loading and list views to its callers.
     */
    fun showRetryCard(value: Boolean) {
        binding!!.retryTransactionsLayout.visibility = if (value) View.VISIBLE else View.GONE
    }
}
