/*
 * Carries the transaction record screen's navigation arguments: a required transaction and an
 * optional cameFrom string. toBundle writes both, taking the Parcelable or Serializable path
 * according to the runtime type of Transaction. fromBundle reads them back under the same keys. It
 * rejects a missing or null transaction and a null cameFrom, while an absent cameFrom takes the
 * constructor's default.
 */
package com.solbetor.platform.ui.dashboard.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class TransactionRecordDetailFragmentArgs(
  public val transaction: Transaction,
  public val cameFrom: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable;
    // bundle.get in fromBundle reads either form back.
    if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
      result.putParcelable("transaction", this.transaction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
      result.putSerializable("transaction", this.transaction as Serializable)
    } else {
      throw UnsupportedOperationException(Transaction::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("cameFrom", this.cameFrom)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): TransactionRecordDetailFragmentArgs {
      // Set before any read so the stored transaction can be unmarshalled with this app's classes.
      bundle.setClassLoader(TransactionRecordDetailFragmentArgs::class.java.classLoader)
      val __transaction : Transaction?
      if (bundle.containsKey("transaction")) {
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java) ||
            Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          __transaction = bundle.get("transaction") as Transaction?
        } else {
          throw UnsupportedOperationException(Transaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transaction == null) {
          throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
      }
      val __cameFrom : String
      // An absent key takes the default, but a key present with a null value is an error.
      if (bundle.containsKey("cameFrom")) {
        __cameFrom = bundle.getString("cameFrom") ?: throw
            IllegalArgumentException("Argument \"cameFrom\" is marked as non-null but was passed a null value.")
      } else {
        __cameFrom = ""
      }
      return TransactionRecordDetailFragmentArgs(__transaction, __cameFrom)
    }
  }
}
