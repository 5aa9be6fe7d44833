/*
 * Carries the navigation arguments for the view-goal screen: a required Account and a goal count
 * that defaults to 0. The values are written to and read back from either a Bundle or a
 * SavedStateHandle under the keys "goal" and "goalsCount", so the writer and the reader must agree
 * on those keys. Each method checks at runtime whether Account is Parcelable or Serializable to
 * choose how the goal is stored, and throws UnsupportedOperationException when it is neither.
 */
package com.solbetor.platform.ui.dashboard.goals.viewGoal

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.solbetor.platform.models.network.response.Account

import java.io.Serializable

data class ViewGoalFragmentArgs(
    val goal: Account,
    val goalsCount: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("goal", this.goal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("goal", this.goal as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written even when it holds the default 0, so a round trip always finds the key.
        result.putInt("goalsCount", this.goalsCount)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("goal", this.goal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("goal", this.goal as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("goalsCount", this.goalsCount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewGoalFragmentArgs {
            // Uses this class's loader so the Bundle can find the app's Account class when it
            // unmarshals a parcelled goal.
            bundle.classLoader = ViewGoalFragmentArgs::class.java.classLoader
            val __goal : Account?
            if (bundle.containsKey("goal")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                    Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // bundle.get returns the goal in whichever form it was stored, so one cast
                    // covers both branches of toBundle.
                    __goal = bundle.get("goal") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is,
                // though with a different message.
                if (__goal == null) {
                    throw IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goal\" is missing and does not have an android:defaultValue")
            }
            val __goalsCount : Int
            // A missing goalsCount falls back to 0, matching the constructor default; for example,
            // a bundle holding only "goal" yields ViewGoalFragmentArgs(goal, 0).
            if (bundle.containsKey("goalsCount")) {
                __goalsCount = bundle.getInt("goalsCount")
            } else {
                __goalsCount = 0
            }
            return ViewGoalFragmentArgs(__goal, __goalsCount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            ViewGoalFragmentArgs {
            val __goal : Account?
            if (savedStateHandle.contains("goal")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                    Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __goal = savedStateHandle.get<Account?>("goal")
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__goal == null) {
                    throw IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goal\" is missing and does not have an android:defaultValue")
            }
            val __goalsCount : Int?
            if (savedStateHandle.contains("goalsCount")) {
                // The handle returns a nullable boxed Int, so an explicit null under "goalsCount"
                // is rejected here, while fromBundle reads with getInt.
                __goalsCount = savedStateHandle["goalsCount"]
                if (__goalsCount == null) {
                    throw IllegalArgumentException("Argument \"goalsCount\" of type integer does not support null values")
                }
            } else {
                __goalsCount = 0
            }
            return ViewGoalFragmentArgs(__goal, __goalsCount)
        }
    }
}
