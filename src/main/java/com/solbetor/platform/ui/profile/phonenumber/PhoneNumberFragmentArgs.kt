/*
 * Carries the one required ResetPhoneRequest argument for the phone number screen, converting it
 * to and from a Bundle or a SavedStateHandle under the key "resetPhoneRequest". Writing checks the
 * declared class at runtime, choosing Parcelable first and then Serializable. Reading accepts
 * either form and rejects a missing key or a null value with distinct errors. The to and from
 * methods share the same key string, so renaming it on one side alone breaks the round trip.
 */
package com.solbetor.platform.ui.profile.phonenumber

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.remote.ResetPhoneRequest
import java.io.Serializable

data class PhoneNumberFragmentArgs(
  val resetPhoneRequest: ResetPhoneRequest
) : NavArgs {
  /**
   * Builds a new Bundle on every call; because Parcelable is tested first, a class implementing
   * both interfaces is stored as Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the instance, so every value takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
      result.putParcelable("resetPhoneRequest", this.resetPhoneRequest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
      result.putSerializable("resetPhoneRequest", this.resetPhoneRequest as
          Serializable)
    } else {
      throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, applying the same type test to pick the cast before
   * set.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
      result.set("resetPhoneRequest", this.resetPhoneRequest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
      result.set("resetPhoneRequest", this.resetPhoneRequest as Serializable)
    } else {
      throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhoneNumberFragmentArgs {
      // Gives the Bundle the app's class loader so that a parceled ResetPhoneRequest can be
      // unmarshalled when get is called.
      bundle.setClassLoader(PhoneNumberFragmentArgs::class.java.classLoader)
      val __resetPhoneRequest : ResetPhoneRequest?
      if (bundle.containsKey("resetPhoneRequest")) {
        if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          // get returns whichever form was stored, and casting to the nullable type lets a stored
          // null reach the explicit check below instead of failing in the cast.
          __resetPhoneRequest = bundle.get("resetPhoneRequest") as ResetPhoneRequest?
        } else {
          throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null and an absent key raise separate IllegalArgumentExceptions,
        // so the message shows which case happened.
        if (__resetPhoneRequest == null) {
          throw IllegalArgumentException("Argument \"resetPhoneRequest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resetPhoneRequest\" is missing and does not have an android:defaultValue")
      }
      return PhoneNumberFragmentArgs(__resetPhoneRequest)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhoneNumberFragmentArgs {
      val __resetPhoneRequest : ResetPhoneRequest?
      if (savedStateHandle.contains("resetPhoneRequest")) {
        if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          __resetPhoneRequest = savedStateHandle.get<ResetPhoneRequest?>("resetPhoneRequest")
        } else {
          throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__resetPhoneRequest == null) {
          throw IllegalArgumentException("Argument \"resetPhoneRequest\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resetPhoneRequest\" is missing and does not have an android:defaultValue")
      }
      return PhoneNumberFragmentArgs(__resetPhoneRequest)
    }
  }
}
