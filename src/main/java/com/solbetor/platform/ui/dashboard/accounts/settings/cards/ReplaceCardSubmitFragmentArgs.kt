/*
 * Typed arguments for the submit screen, with conversion to and from a Bundle. toBundle writes
 * each field under a fixed key, and fromBundle reads the same keys back, so the key strings must
 * match in both directions. fromBundle throws IllegalArgumentException when a required value is
 * absent or null. from is the only optional field and defaults to an empty string.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

data class ReplaceCardSubmitFragmentArgs(
  val account: Account,
  val price: Float,
  val cardWas: String,
  val cardDescription: String,
  val shippingId: String,
  val from: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Account is stored as a Parcelable when it implements Parcelable, otherwise as a
    // Serializable. If it implements neither, the method throws.
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.putParcelable("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.putSerializable("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(Account::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putFloat("price", this.price)
    result.putString("card_was", this.cardWas)
    result.putString("card_description", this.cardDescription)
    result.putString("shipping_id", this.shippingId)
    result.putString("from", this.from)
    return result
  }

  companion object {
    /**
     * JvmStatic makes fromBundle callable as a static method on the class, which is how
     * NavArgsLazy finds it by reflection.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ReplaceCardSubmitFragmentArgs {
      // Sets the class loader so the bundle can rebuild the app's Account class when it reads it.
      bundle.setClassLoader(ReplaceCardSubmitFragmentArgs::class.java.classLoader)
      val __account: Account?
      if (bundle.containsKey("account")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          // bundle.get reads the value whichever way toBundle stored it, Parcelable or
          // Serializable.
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
      // Checked explicitly because getFloat returns 0 for a missing key, which would otherwise
      // pass as a real price.
      if (!bundle.containsKey("price")) {
        throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
      }
      val __price: Float = bundle.getFloat("price")
      val __cardWas: String = requiredString(bundle, "card_was")
      val __cardDescription: String = requiredString(bundle, "card_description")
      val __shippingId: String = requiredString(bundle, "shipping_id")
      // An absent from becomes empty, but a from key that is present with a null value still
      // throws.
      val __from: String = if (bundle.containsKey("from")) requiredString(bundle, "from") else ""
      return ReplaceCardSubmitFragmentArgs(__account, __price, __cardWas, __cardDescription, __shippingId, __from)
    }

    /**
     * The key must exist and hold a non-null string. For example, a missing card_was throws the
     * "missing" message, and one present but null throws the "non-null" message.
     */
    private fun requiredString(bundle: Bundle, key: String): String {
      if (!bundle.containsKey(key)) {
        throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
      }
      return bundle.getString(key)
          ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
    }
  }
}
