/*
 * Carries the four navigation arguments of the account detail screen and converts them to and from
 * a Bundle. toBundle writes each field under its own name as the key. fromBundle reads the fields
 * back: accountId and account are required, while an absent from becomes empty and an absent
 * showRedeemDialogOnLoad becomes false. Account is stored as a Parcelable or a Serializable,
 * whichever the class implements, and that choice is made at run time.
 */
package com.solbetor.platform.ui.dashboard.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * from and showRedeemDialogOnLoad have defaults, so a caller may pass only the id and the account
 * and still get valid arguments.
 */
public data class AccountsDetailFragmentArgs(
  public val accountId: String,
  public val account: Account,
  public val from: String = "",
  public val showRedeemDialogOnLoad: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountId", this.accountId)
    // Parcelable is checked first, so a class that implements both interfaces is stored with
    // putParcelable. A class that implements neither makes toBundle fail with
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.putParcelable("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.putSerializable("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("from", this.from)
    result.putBoolean("showRedeemDialogOnLoad", this.showRedeemDialogOnLoad)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): AccountsDetailFragmentArgs {
      // The bundle needs this class loader to rebuild a parcelled Account, because the framework's
      // default loader may not find the app's classes.
      bundle.setClassLoader(AccountsDetailFragmentArgs::class.java.classLoader)
      val __accountId : String?
      if (bundle.containsKey("accountId")) {
        __accountId = bundle.getString("accountId")
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      val __account : Account?
      if (bundle.containsKey("account")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          __account = bundle.get("account") as Account?
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      val __from : String
      if (bundle.containsKey("from")) {
        // A missing from becomes an empty string, but an explicit null stored under the key is
        // rejected.
        __from = bundle.getString("from") ?: throw
            IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
      } else {
        __from = ""
      }
      val __showRedeemDialogOnLoad : Boolean
      if (bundle.containsKey("showRedeemDialogOnLoad")) {
        // getBoolean also yields false when the key holds something other than a Boolean.
        __showRedeemDialogOnLoad = bundle.getBoolean("showRedeemDialogOnLoad")
      } else {
        __showRedeemDialogOnLoad = false
      }
      return AccountsDetailFragmentArgs(__accountId, __account, __from, __showRedeemDialogOnLoad)
    }
  }
}
