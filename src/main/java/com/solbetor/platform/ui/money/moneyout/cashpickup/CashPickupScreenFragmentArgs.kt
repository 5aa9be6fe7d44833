/*
 * Holds the cash pickup screen's single `selectedState` argument. It converts that argument to and
 * from a Bundle or a SavedStateHandle under the key "selectedState". Both readers treat a missing
 * key as an empty string and reject a key that is present but holds null.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class CashPickupScreenFragmentArgs(
  public val selectedState: String = "",
) : NavArgs {
  /**
   * Always writes the key, even for the empty default, so `fromBundle` reads back the same value.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedState", this.selectedState)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedState", this.selectedState)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CashPickupScreenFragmentArgs {
      // The class loader is set before any read, so the Bundle uses this class's loader if it has
      // to unparcel its contents.
      bundle.setClassLoader(CashPickupScreenFragmentArgs::class.java.classLoader)
      val __selectedState : String?
      if (bundle.containsKey("selectedState")) {
        __selectedState = bundle.getString("selectedState")
        if (__selectedState == null) {
          throw IllegalArgumentException("Argument \"selectedState\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedState = ""
      }
      return CashPickupScreenFragmentArgs(__selectedState)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashPickupScreenFragmentArgs {
      val __selectedState : String?
      if (savedStateHandle.contains("selectedState")) {
        // The untyped handle value is read into a nullable String, so the null check below applies
        // just as it does in `fromBundle`.
        __selectedState = savedStateHandle["selectedState"]
        if (__selectedState == null) {
          throw IllegalArgumentException("Argument \"selectedState\" is marked as non-null but was passed a null value")
        }
      } else {
        __selectedState = ""
      }
      return CashPickupScreenFragmentArgs(__selectedState)
    }
  }
}
