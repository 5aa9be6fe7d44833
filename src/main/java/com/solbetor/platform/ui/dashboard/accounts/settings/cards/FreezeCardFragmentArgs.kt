/*
 * Holds the two navigation arguments of the freeze-card screen, a required Account and an optional
 * "from" string that defaults to empty, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "account" and "from". When writing, a runtime check on Account's
 * class picks Parcelable or Serializable storage, and UnsupportedOperationException is thrown if
 * it is neither. When reading, "account" must be present and non-null, or IllegalArgumentException
 * is thrown. A missing "from" becomes "", but a "from" that is present and null throws. Output
 * from toBundle is read by fromBundle, and output from toSavedStateHandle is read by
 * fromSavedStateHandle.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class FreezeCardFragmentArgs(
  val account: Account,
  val from: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.putParcelable("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.putSerializable("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // "from" is always written, even when it is empty, so the reading side finds the key and never
    // falls back to its default.
    result.putString("from", this.from)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      // In the Parcelable branch the account is stored as it is, with no cast, because the handle
      // takes any value.
      result.set("account", this.account)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.set("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("from", this.from)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FreezeCardFragmentArgs {
      // The class loader is set before any read so that the bundle can unmarshal Account using the
      // app's classes.
      bundle.setClassLoader(FreezeCardFragmentArgs::class.java.classLoader)
      val __account : Account?
      if (bundle.containsKey("account")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          // The untyped get is cast to Account?, so a value of some other type under "account"
          // throws ClassCastException here.
          __account = bundle.get("account") as Account?
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, while only "from" has a fallback for a
        // missing key.
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __from : String?
      if (bundle.containsKey("from")) {
        __from = bundle.getString("from")
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, a bundle that holds only "account" yields from == "".
        __from = ""
      }
      return FreezeCardFragmentArgs(__account, __from)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FreezeCardFragmentArgs {
      val __account : Account?
      if (savedStateHandle.contains("account")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          // Because contains was checked first, a null here means a null was stored explicitly and
          // not that the key is missing.
          __account = savedStateHandle.get<Account?>("account")
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __from : String?
      if (savedStateHandle.contains("from")) {
        __from = savedStateHandle.get<String?>("from")
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
        }
      } else {
        // This matches fromBundle, so both sources give "" when "from" is absent.
        __from = ""
      }
      return FreezeCardFragmentArgs(__account, __from)
    }
  }
}
