/*
 * Moves this screen's two required arguments, an account id string and a FamilyAccount, into and
 * out of a Bundle or a SavedStateHandle under the keys "accountId" and "familyAccount". toBundle
 * and toSavedStateHandle write both values, and the companion's fromBundle and
 * fromSavedStateHandle read them back, so the key strings must stay identical on both sides.
 * FamilyAccount is stored as Parcelable if its class implements Parcelable, otherwise as
 * Serializable, otherwise an UnsupportedOperationException is thrown. Reading throws
 * IllegalArgumentException when either key is missing or holds null, so every instance built from
 * stored state has both values.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.FamilyAccount
import java.io.Serializable

data class LowBalanceAlertFragmentArgs(
    val accountId: String,
    val familyAccount: FamilyAccount
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        // The test is on the class, not on the instance, so it gives the same answer on every
        // call; if FamilyAccount implements both interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
            result.putParcelable("familyAccount", this.familyAccount as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
            result.putSerializable("familyAccount", this.familyAccount as
                    Serializable)
        } else {
            throw UnsupportedOperationException(FamilyAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same type test as toBundle, so fromSavedStateHandle can read back
     * exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountId", this.accountId)
        if (Parcelable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
            result.set("familyAccount", this.familyAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
            result.set("familyAccount", this.familyAccount as Serializable)
        } else {
            throw UnsupportedOperationException(FamilyAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LowBalanceAlertFragmentArgs {
            // The class loader is set before any read so that a parcelled FamilyAccount can be
            // resolved when the bundle unparcels its contents.
            bundle.setClassLoader(LowBalanceAlertFragmentArgs::class.java.classLoader)
            val __accountId : String?
            if (bundle.containsKey("accountId")) {
                __accountId = bundle.getString("accountId")
                if (__accountId == null) {
                    throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
            }
            val __familyAccount : FamilyAccount?
            if (bundle.containsKey("familyAccount")) {
                if (Parcelable::class.java.isAssignableFrom(FamilyAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
                    // bundle.get returns the stored object whichever way it was put, so one cast
                    // covers both the Parcelable and the Serializable case; a stored value of some
                    // other type fails this cast.
                    __familyAccount = bundle.get("familyAccount") as FamilyAccount?
                } else {
                    throw UnsupportedOperationException(FamilyAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__familyAccount == null) {
                    throw IllegalArgumentException("Argument \"familyAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"familyAccount\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null at this point because every null or missing path above has
            // already thrown.
            return LowBalanceAlertFragmentArgs(__accountId, __familyAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LowBalanceAlertFragmentArgs {
            val __accountId : String?
            if (savedStateHandle.contains("accountId")) {
                __accountId = savedStateHandle["accountId"]
                if (__accountId == null) {
                    throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
            }
            val __familyAccount : FamilyAccount?
            if (savedStateHandle.contains("familyAccount")) {
                // The same class-level test as in toSavedStateHandle guards the read, so a
                // FamilyAccount type that is neither Parcelable nor Serializable fails here even
                // if a value is stored.
                if (Parcelable::class.java.isAssignableFrom(FamilyAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
                    __familyAccount = savedStateHandle["familyAccount"]
                } else {
                    throw UnsupportedOperationException(FamilyAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__familyAccount == null) {
                    throw IllegalArgumentException("Argument \"familyAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"familyAccount\" is missing and does not have an android:defaultValue")
            }
            return LowBalanceAlertFragmentArgs(__accountId, __familyAccount)
        }
    }
}
