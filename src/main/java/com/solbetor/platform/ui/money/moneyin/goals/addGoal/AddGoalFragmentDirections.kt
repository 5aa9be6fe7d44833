/*
 * Supplies the navigation action from the add-goal screen back to the goals list. The action
 * carries no arguments.
 */
package com.solbetor.platform.ui.money.moneyin.goals.addGoal

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.solbetor.platform.R

@StabilityInferred(parameters = 1)
class AddGoalFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionAddGoalFragmentToGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addGoalFragment_to_goalsFragment)
  }
}
