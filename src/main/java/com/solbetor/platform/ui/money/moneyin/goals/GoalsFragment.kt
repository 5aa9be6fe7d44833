/*
 * Lists the user's goals in a plain container that is rebuilt from the view model's goal list each
 * time the list changes. onViewCreated wires up navigation and the progress, status and error
 * observers, then asks the view model to load. The rows lead to the view-goal screen and the add
 * button leads to the add-goal screen.
 */
package com.solbetor.platform.ui.money.moneyin.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.MoneyInGoalsFragmentBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** The money-in tab's goals: each goal with what is saved of its target; a goal opens it, and a new one can be added. */
@AndroidEntryPoint
class GoalsFragment : Hilt_GoalsFragment() {
    private val viewModel: GoalsViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view tree is not held after the
     * view is gone.
     */
    private var binding: MoneyInGoalsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneyInGoalsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.goalsActionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().navigateUp() }
        b.goalsAddGoalButton.setOnClickListener {
            findNavController().navigate(GoalsFragmentDirections.actionGoalsFragmentToAddGoalFragment())
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { b.goalsProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, b.root) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        viewModel.goalsListLiveData.observe(viewLifecycleOwner) { showGoals(it) }
        // Runs on every view creation, so coming back from the add or view screens loads the goals
        // again.
        viewModel.loadGoals()
    }

    private fun showGoals(goals: List<Account>) {
        val b = binding ?: return
        // The container is cleared first, so a new list replaces the old rows instead of adding to
        // them.
        b.goalsList.removeAllViews()
        // An empty list shows only the empty view; a non-empty one hides it.
        b.goalsEmpty.isVisible = goals.isEmpty()
        goals.forEach { goal ->
            val saved = goal.balance.toCurrencyString()
            // With a target, goals_row_saved gets the saved and target amounts; with a null
            // target, goals_row_saved_no_target gets the saved amount alone.
            val detail = goal.goal?.let { getString(R.string.goals_row_saved, saved, it.toCurrencyString()) }
                ?: getString(R.string.goals_row_saved_no_target, saved)
            // Each goal adds two rows, its name (empty if null) and the detail, and both open the
            // same goal.
            listOf(goal.name.orEmpty(), detail).forEach { text ->
                val row = TextView(requireContext())
                row.text = text
                row.setPadding(0, 8, 0, 8)
                row.setOnClickListener {
                    // Passes the tapped goal and the size of the whole list; with three goals,
                    // goalsCount is 3.
                    findNavController().navigate(GoalsFragmentDirections.actionGoalsFragmentToViewGoalFragment(goal, goals.size))
                }
                b.goalsList.addView(row)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
