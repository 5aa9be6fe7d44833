/*
 * Builds the navigation action from the edit-goal screen to the view-goal screen by pairing the
 * action id with a Bundle. The Bundle holds the goal Account under "goal" and goalsCount under
 * "goalsCount". The companion factory is the entry point, and the private constructor keeps the
 * outer class from being instantiated.
 */
package com.solbetor.platform.ui.dashboard.goals.editGoal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

class EditGoalFragmentDirections private constructor() {
  data class ActionEditGoalFragmentToViewGoalFragment(
    val goal: Account,
    val goalsCount: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_editGoalFragment_to_viewGoalFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, using the same
        // Parcelable-then-Serializable rule as the argument class.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("goal", this.goal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("goal", this.goal as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always written, even when the caller omits it; for example,
        // actionEditGoalFragmentToViewGoalFragment(goal) stores 0.
        result.putInt("goalsCount", this.goalsCount)
        return result
      }
  }

  companion object {
    fun actionEditGoalFragmentToViewGoalFragment(goal: Account, goalsCount: Int = 0):
        NavDirections = ActionEditGoalFragmentToViewGoalFragment(goal, goalsCount)
  }
}
