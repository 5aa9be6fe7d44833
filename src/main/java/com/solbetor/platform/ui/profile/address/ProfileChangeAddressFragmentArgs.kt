/*
 * Holds the change address screen's arguments and converts them to and from a Bundle and a
 * SavedStateHandle. zipCode is required and non-null, and handleBack is optional with a fallback
 * of 0. Both from* factories throw IllegalArgumentException when zipCode is absent or null, so
 * every instance they return has a zipCode. The to* methods write both values back under the same
 * keys the factories read.
 */
package com.solbetor.platform.ui.profile.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileChangeAddressFragmentArgs(
  val zipCode: String,
  val handleBack: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("zipCode", this.zipCode)
    result.putInt("handleBack", this.handleBack)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("zipCode", this.zipCode)
    result.set("handleBack", this.handleBack)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileChangeAddressFragmentArgs {
      // The class loader is set before any get call, so the bundle unparcels its contents with
      // this class's loader.
      bundle.setClassLoader(ProfileChangeAddressFragmentArgs::class.java.classLoader)
      val __zipCode : String?
      if (bundle.containsKey("zipCode")) {
        __zipCode = bundle.getString("zipCode")
        // A key that is present but holds null is rejected the same way as a missing key. For
        // example, a bundle built with putString("zipCode", null) fails here.
        if (__zipCode == null) {
          throw IllegalArgumentException("Argument \"zipCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zipCode\" is missing and does not have an android:defaultValue")
      }
      val __handleBack : Int
      if (bundle.containsKey("handleBack")) {
        // getInt returns 0 if the stored value is not an Int, so this branch never throws.
        __handleBack = bundle.getInt("handleBack")
      } else {
        __handleBack = 0
      }
      return ProfileChangeAddressFragmentArgs(__zipCode, __handleBack)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileChangeAddressFragmentArgs {
      val __zipCode : String?
      if (savedStateHandle.contains("zipCode")) {
        __zipCode = savedStateHandle["zipCode"]
        if (__zipCode == null) {
          throw IllegalArgumentException("Argument \"zipCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zipCode\" is missing and does not have an android:defaultValue")
      }
      val __handleBack : Int?
      if (savedStateHandle.contains("handleBack")) {
        // Unlike the Bundle path, an explicit null stored under handleBack is caught here and
        // throws. The handle stores boxed values, and the Int? type lets that null be seen.
        __handleBack = savedStateHandle["handleBack"]
        if (__handleBack == null) {
          throw IllegalArgumentException("Argument \"handleBack\" of type integer does not support null values")
        }
      } else {
        __handleBack = 0
      }
      return ProfileChangeAddressFragmentArgs(__zipCode, __handleBack)
    }
  }
}
