/*
 * Holds the single required "goal" Account argument for the edit-goal screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "goal". Every conversion checks at runtime
 * whether Account is Parcelable, then Serializable, and throws UnsupportedOperationException if it
 * is neither. Reading also throws IllegalArgumentException when the key is absent or maps to null,
 * so a constructed instance always holds a non-null goal.
 */
package com.solbetor.platform.ui.dashboard.goals.editGoal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

data class EditGoalFragmentArgs(
  val goal: Account
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.putParcelable("goal", this.goal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.putSerializable("goal", this.goal as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditGoalFragmentArgs {
      // The class loader is set before reading so that a parcelled Account can be unmarshalled
      // with the app's own classes.
      bundle.setClassLoader(EditGoalFragmentArgs::class.java.classLoader)
      val __goal : Account?
      if (bundle.containsKey("goal")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          // bundle.get returns the stored object in whichever form it was saved, and both forms
          // cast directly to Account.
          __goal = bundle.get("goal") as Account?
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, with a message distinct from the
        // missing-key case below.
        if (__goal == null) {
          throw IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goal\" is missing and does not have an android:defaultValue")
      }
      return EditGoalFragmentArgs(__goal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditGoalFragmentArgs {
      // Follows the same key, type and null checks as fromBundle, so a bad argument fails the same
      // way from either source.
      val __goal : Account?
      if (savedStateHandle.contains("goal")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          __goal = savedStateHandle["goal"]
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
      return EditGoalFragmentArgs(__goal)
    }
  }
}
