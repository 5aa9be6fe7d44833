/*
 * Converts the single ResetPhoneRequest navigation argument between this data class and either a
 * Bundle or a SavedStateHandle, always under the key "resetPhoneRequest". The writing methods
 * store the value as Parcelable when the type implements Parcelable, or else as Serializable. The
 * reading methods look up the same key and reject a value that is missing or null. A round trip
 * therefore works only when both sides use that key.
 */
package com.solbetor.platform.ui.profile.phonenumber

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.remote.ResetPhoneRequest
import java.io.Serializable

data class VerifyPhoneNumberFragmentArgs(
  val resetPhoneRequest: ResetPhoneRequest
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
      result.putParcelable("resetPhoneRequest", this.resetPhoneRequest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
      result.putSerializable("resetPhoneRequest", this.resetPhoneRequest as Serializable)
    } else {
      // This check looks at the class, not the value, so if ResetPhoneRequest implements neither
      // interface, every call throws here.
      throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type checks as toBundle, so fromSavedStateHandle can read the
   * result back.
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
    fun fromBundle(bundle: Bundle): VerifyPhoneNumberFragmentArgs {
      // Sets the class loader so that the app's ResetPhoneRequest class can be found when the
      // bundle unparcels its contents.
      bundle.setClassLoader(VerifyPhoneNumberFragmentArgs::class.java.classLoader)
      val __resetPhoneRequest : ResetPhoneRequest?
      if (bundle.containsKey("resetPhoneRequest")) {
        if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          // Both stored forms are read with the untyped get and then cast; a value of any other
          // type under this key fails the cast with ClassCastException.
          __resetPhoneRequest = bundle.get("resetPhoneRequest") as ResetPhoneRequest?
        } else {
          throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key below.
        if (__resetPhoneRequest == null) {
          throw IllegalArgumentException("Argument \"resetPhoneRequest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resetPhoneRequest\" is missing and does not have an android:defaultValue")
      }
      return VerifyPhoneNumberFragmentArgs(__resetPhoneRequest)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyPhoneNumberFragmentArgs {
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
      return VerifyPhoneNumberFragmentArgs(__resetPhoneRequest)
    }
  }
}
