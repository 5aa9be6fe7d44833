/*
 * Builds the navigation action from the edit-goal screen to the view-goal screen, carrying the
 * edited account and a goals count.
 */
package com.solbetor.platform.ui.money.moneyin.goals.editGoal

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account

import java.io.Serializable

@StabilityInferred(parameters = 1)
class EditGoalFragmentDirections private constructor() {
  /**
   * goalsCount defaults to 0 when a caller omits it.
   */
  data class ActionEditGoalFragmentToViewGoalFragment(
    val goal: Account,
    val goalsCount: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_editGoalFragment_to_viewGoalFragment

    /**
     * Rebuilt on each read. The account goes under "goal" using the same
     * Parcelable-then-Serializable check as the args class, and a type implementing neither
     * interface makes this throw.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("goal", this.goal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("goal", this.goal as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written even at its default, so the receiving screen always finds the key.
        result.putInt("goalsCount", this.goalsCount)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionEditGoalFragmentToViewGoalFragment(goal: Account, goalsCount: Int = 0): NavDirections
        = ActionEditGoalFragmentToViewGoalFragment(goal, goalsCount)
  }
}
