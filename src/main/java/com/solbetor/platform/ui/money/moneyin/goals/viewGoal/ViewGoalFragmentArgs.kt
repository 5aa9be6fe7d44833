/*
 * Carries the goal screen's arguments: a required goal Account and a goal count that defaults to
 * 0. toBundle writes them under the keys "goal" and "goalsCount", and fromBundle reads the same
 * keys back, so a key renamed in one must be renamed in the other.
 */
package com.solbetor.platform.ui.money.moneyin.goals.viewGoal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

data class ViewGoalFragmentArgs(
  val goal: Account,
  val goalsCount: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on Account's type, not on the value: Parcelable is tried before
    // Serializable, and a type with neither throws.
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.putParcelable("goal", this.goal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.putSerializable("goal", this.goal as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("goalsCount", this.goalsCount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewGoalFragmentArgs {
      bundle.setClassLoader(ViewGoalFragmentArgs::class.java.classLoader)
      val __goal : Account?
      if (bundle.containsKey("goal")) {
        __goal = bundle.get("goal") as Account?
        if (__goal == null) {
          throw IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goal\" is missing and does not have an android:defaultValue")
      }
      // A missing count reads as 0, the same as the constructor default.
      val __goalsCount : Int = if (bundle.containsKey("goalsCount")) bundle.getInt("goalsCount") else 0
      return ViewGoalFragmentArgs(__goal, __goalsCount)
    }
  }
}
