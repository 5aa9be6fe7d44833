/*
 * Navigation actions out of the goals screen: one opens the add-goal screen with no arguments, and
 * one opens the view-goal screen carrying the Account and a goal count.
 */
package com.solbetor.platform.ui.money.moneyin.goals

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

class GoalsFragmentDirections private constructor() {
  data class ActionGoalsFragmentToViewGoalFragment(
    val goal: Account,
    val goalsCount: Int = 0
  ) : NavDirections {
    /**
     * The action id that the nav controller resolves to the view-goal destination.
     */
    override val actionId: Int = R.id.action_goalsFragment_to_viewGoalFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Account is stored under the key goal as a Parcelable if it implements Parcelable,
        // otherwise as a Serializable. If it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("goal", this.goal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("goal", this.goal as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // goalsCount is 0 when the caller leaves it out.
        result.putInt("goalsCount", this.goalsCount)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionGoalsFragmentToAddGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goalsFragment_to_addGoalFragment)

    @CheckResult
    fun actionGoalsFragmentToViewGoalFragment(goal: Account, goalsCount: Int = 0): NavDirections =
        ActionGoalsFragmentToViewGoalFragment(goal, goalsCount)
  }
}
