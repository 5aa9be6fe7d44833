/*
 * Carries the single required accountId string for the sub-account success screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "accountId". Both readers reject a
 * missing key and a key mapped to null with IllegalArgumentException, so every instance they
 * return holds a non-null id. Writing with toBundle and reading with fromBundle gives back an
 * equal instance.
 */
package com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateSubAccountSuccessFragmentArgs(
  val accountId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountId", this.accountId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountId", this.accountId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateSubAccountSuccessFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(CreateSubAccountSuccessFragmentArgs::class.java.classLoader)
      val __accountId : String?
      if (bundle.containsKey("accountId")) {
        // Presence is checked first because getString returns null both for an absent key and for
        // a stored null, and the two cases get different messages.
        __accountId = bundle.getString("accountId")
        // A key that is present but null, as after putString("accountId", null), ends here.
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      return CreateSubAccountSuccessFragmentArgs(__accountId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateSubAccountSuccessFragmentArgs {
      val __accountId : String?
      if (savedStateHandle.contains("accountId")) {
        // Same two-step check as fromBundle, but against the handle's stored values.
        __accountId = savedStateHandle["accountId"]
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      return CreateSubAccountSuccessFragmentArgs(__accountId)
    }
  }
}
