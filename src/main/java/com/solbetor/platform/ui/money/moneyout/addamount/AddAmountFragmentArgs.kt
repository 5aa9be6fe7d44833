/*
 * Holds the add-amount screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The screen takes a required Contact, an optional Account and a destination
 * that defaults to "MoneyOutFragment". Both writers and both readers use the same three keys, so
 * fromBundle(toBundle()) gives back equal values. The readers keep three rules: a missing or null
 * contact throws IllegalArgumentException, an absent account becomes null, and an absent
 * destination takes the default while a destination stored as null throws.
 */
package com.solbetor.platform.ui.money.moneyout.addamount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

data class AddAmountFragmentArgs(
    val contact: Contact,
    val account: Account? = null,
    val destination: String = "MoneyOutFragment"
) : NavArgs {
    /**
     * Contact is required, so its write throws when Contact is neither Parcelable nor
     * Serializable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
            result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
            result.putSerializable("contact", this.contact as Serializable)
        } else {
            throw UnsupportedOperationException(Contact::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This branch has no else. If Account implemented neither interface, the "account" key
        // would simply be left out, and fromBundle would then read the account as null.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            // A null account is still stored under the key. fromBundle then finds the key present
            // with a null value, which it accepts for this nullable field.
            result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("account", this.account as Serializable?)
        }
        result.putString("destination", this.destination)
        return result
    }

    /**
     * Mirrors toBundle key for key, but writes into a SavedStateHandle. That lets the values be
     * read back through fromSavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
            result.set("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
            result.set("contact", this.contact as Serializable)
        } else {
            throw UnsupportedOperationException(Contact::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("account", this.account as Serializable?)
        }
        result.set("destination", this.destination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAmountFragmentArgs {
            // The loader is set before any get. This lets the Bundle unmarshal the app's own
            // Parcelable or Serializable classes for contact and account.
            bundle.setClassLoader(AddAmountFragmentArgs::class.java.classLoader)
            val __contact : Contact?
            if (bundle.containsKey("contact")) {
                if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
                        Serializable::class.java.isAssignableFrom(Contact::class.java)) {
                    // get returns whatever was stored under the key. A value of another type fails
                    // this cast with ClassCastException rather than with the messages below.
                    __contact = bundle.get("contact") as Contact?
                } else {
                    throw UnsupportedOperationException(Contact::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This case, a key present but null, is kept apart from the missing-key case
                // below. The two produce different error messages.
                if (__contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            val __account : Account?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // The value may be null here. Unlike contact, no check follows.
                    __account = bundle.get("account") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __account  = null
            }
            // Example: a bundle without "destination" yields "MoneyOutFragment". A bundle holding
            // "destination" = null throws instead of falling back to the default.
            val __destination : String?
            if (bundle.containsKey("destination")) {
                __destination = bundle.getString("destination")
                if (__destination == null) {
                    throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
                }
            } else {
                __destination  = "MoneyOutFragment"
            }
            return AddAmountFragmentArgs(__contact, __account, __destination)
        }

        /**
         * Applies the same presence, null and default rules as fromBundle. No class loader step is
         * needed because the handle stores values as objects.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddAmountFragmentArgs {
            val __contact : Contact?
            if (savedStateHandle.contains("contact")) {
                if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
                        Serializable::class.java.isAssignableFrom(Contact::class.java)) {
                    __contact = savedStateHandle.get<Contact?>("contact")
                } else {
                    throw UnsupportedOperationException(Contact::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            val __account : Account?
            if (savedStateHandle.contains("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __account = savedStateHandle.get<Account?>("account")
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __account  = null
            }
            val __destination : String?
            if (savedStateHandle.contains("destination")) {
                // A key stored with a null value reaches the null check below. An absent key takes
                // the default branch instead.
                __destination = savedStateHandle.get<String?>("destination")
                if (__destination == null) {
                    throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value")
                }
            } else {
                __destination  = "MoneyOutFragment"
            }
            return AddAmountFragmentArgs(__contact, __account, __destination)
        }
    }
}
