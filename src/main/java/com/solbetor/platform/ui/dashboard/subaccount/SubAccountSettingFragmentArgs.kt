/*
 * Carries the single required Account argument for the sub-account settings screen, as either a
 * Bundle or a SavedStateHandle. The to-methods write the account under the key "account", and the
 * companion's from-methods read it back from that same key, so both sides must use the same
 * spelling. Each method checks at runtime whether Account implements Parcelable or Serializable,
 * tries Parcelable first, and throws UnsupportedOperationException if it is neither. Reading
 * throws IllegalArgumentException when the key is missing or holds null, because the argument has
 * no default.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

data class SubAccountSettingFragmentArgs(
    val account: Account
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared Account class, so a type that implements both interfaces
        // is always stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException("${Account::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException("${Account::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubAccountSettingFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal an app-defined
            // Parcelable Account, which the default loader may not find.
            bundle.setClassLoader(SubAccountSettingFragmentArgs::class.java.classLoader)
            val account: Account?
            if (bundle.containsKey("account")) {
                if (!Parcelable::class.java.isAssignableFrom(Account::class.java) && !Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    throw UnsupportedOperationException("${Account::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast throws ClassCastException if a value of another type was stored under
                // "account".
                account = bundle.get("account") as Account?
                if (account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }

            return SubAccountSettingFragmentArgs(
                account
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubAccountSettingFragmentArgs {
            val account: Account?
            if (savedStateHandle.contains("account")) {
                if (!Parcelable::class.java.isAssignableFrom(Account::class.java) && !Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    throw UnsupportedOperationException("${Account::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                account = savedStateHandle.get<Account?>("account")
                if (account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }

            return SubAccountSettingFragmentArgs(
                account
            )
        }
    }
}
