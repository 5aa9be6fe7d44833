/*
 * Carries the account to show in account settings and whether it is the primary one, and moves
 * both into and out of a Bundle or SavedStateHandle under the keys "account" and
 * "isPrimaryAccount". Writers and readers must use the same keys. The account is required and
 * non-null, while the flag falls back to false when absent. The Account type is checked at run
 * time for Parcelable or Serializable to decide how it is stored, and
 * UnsupportedOperationException is thrown if it is neither.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class AccountSettingsFragmentArgs(
  val account: Account,
  val isPrimaryAccount: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type implementing both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.putParcelable("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.putSerializable("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is always written, so a round trip through fromBundle keeps the value rather than
    // relying on the default.
    result.putBoolean("isPrimaryAccount", this.isPrimaryAccount)
    return result
  }

  /**
   * Mirrors toBundle but fills a SavedStateHandle, which accepts Parcelable and Serializable
   * values directly.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.set("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.set("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isPrimaryAccount", this.isPrimaryAccount)
    return result
  }

  /**
   * Equality depends only on the account and the flag, which are the same fields hashCode uses.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountSettingsFragmentArgs) return false
    if (account != other.account) return false
    if (isPrimaryAccount != other.isPrimaryAccount) return false
    return true
  }

  override fun hashCode(): Int {
    var result = account.hashCode()
    // For example, an account hashing to 7 with the flag true gives 31 * 7 + 1231 = 1448, since
    // true hashes to 1231 on the JVM.
    result = 31 * result + isPrimaryAccount.hashCode()
    return result
  }

  override fun toString(): String =
      "AccountSettingsFragmentArgs(account=$account, isPrimaryAccount=$isPrimaryAccount)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountSettingsFragmentArgs {
      // The class loader is set before reading so the Account parcel can be rebuilt with the app's
      // classes.
      bundle.setClassLoader(AccountSettingsFragmentArgs::class.java.classLoader)
      val __account : Account?
      if (bundle.containsKey("account")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          __account = bundle.get("account") as Account?
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // account is non-null.
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __isPrimaryAccount : Boolean
      if (bundle.containsKey("isPrimaryAccount")) {
        __isPrimaryAccount = bundle.getBoolean("isPrimaryAccount")
      } else {
        // A missing flag defaults to false, matching the constructor default.
        __isPrimaryAccount = false
      }
      return AccountSettingsFragmentArgs(__account, __isPrimaryAccount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountSettingsFragmentArgs {
      val __account : Account?
      if (savedStateHandle.contains("account")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          // Reads the stored value and casts it back to Account. The cast is nullable so the null
          // check below can reject it.
          __account = savedStateHandle.get("account") as Account?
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
      val __isPrimaryAccount : Boolean?
      if (savedStateHandle.contains("isPrimaryAccount")) {
        __isPrimaryAccount = savedStateHandle["isPrimaryAccount"]
        // Unlike the Bundle path, where getBoolean cannot yield null, a null stored under this key
        // is rejected here.
        if (__isPrimaryAccount == null) {
          throw IllegalArgumentException("Argument \"isPrimaryAccount\" of type boolean does not support null values")
        }
      } else {
        __isPrimaryAccount = false
      }
      return AccountSettingsFragmentArgs(__account, __isPrimaryAccount)
    }
  }
}
