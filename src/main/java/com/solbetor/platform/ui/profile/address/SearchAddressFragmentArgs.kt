/*
 * Carries the one required navigation argument of the address search screen, a zip code string,
 * and converts it to and from a Bundle or a SavedStateHandle under the key "zipCode". Both factory
 * methods throw IllegalArgumentException when the key is missing or holds null, so any instance
 * they build holds a non-null zip code.
 */
package com.solbetor.platform.ui.profile.address

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class SearchAddressFragmentArgs(
  val zipCode: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Uses the same key that fromBundle reads, so a bundle written here converts back into an
    // equal instance.
    result.putString("zipCode", this.zipCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("zipCode", this.zipCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchAddressFragmentArgs {
      bundle.setClassLoader(SearchAddressFragmentArgs::class.java.classLoader)
      val __zipCode : String?
      if (bundle.containsKey("zipCode")) {
        __zipCode = bundle.getString("zipCode")
        // A key that is present but holds null fails separately from an absent key, so the two
        // cases give different messages.
        if (__zipCode == null) {
          throw IllegalArgumentException("Argument \"zipCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zipCode\" is missing and does not have an android:defaultValue")
      }
      return SearchAddressFragmentArgs(__zipCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchAddressFragmentArgs {
      val __zipCode : String?
      if (savedStateHandle.contains("zipCode")) {
        __zipCode = savedStateHandle["zipCode"]
        if (__zipCode == null) {
          throw IllegalArgumentException("Argument \"zipCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zipCode\" is missing and does not have an android:defaultValue")
      }
      return SearchAddressFragmentArgs(__zipCode)
    }
  }
}
