/*
 * Carries one required Bill, stored under the key "paidBill", into a navigation destination and
 * reads it back, using either a Bundle or a SavedStateHandle. The two writers pick Parcelable or
 * Serializable storage by checking Bill's class at runtime and throw if it is neither. The two
 * readers reverse this, and they reject a missing key or a null value. All four methods must agree
 * on the "paidBill" key string.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.Bill
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class PaidBillDetailFragmentArgs(
    val paidBill: Bill
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on Bill's class, not on the value, so the same branch is taken on every
        // call. When Bill implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(Bill::class.java)) {
            result.putParcelable("paidBill", this.paidBill as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bill::class.java)) {
            result.putSerializable("paidBill", this.paidBill as Serializable)
        } else {
            // Because the check depends only on the type, this throws on every call if Bill
            // implements neither interface.
            throw UnsupportedOperationException(Bill::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type-based choice as toBundle, so a round trip through either container
        // stores the bill the same way.
        if (Parcelable::class.java.isAssignableFrom(Bill::class.java)) {
            result.set("paidBill", this.paidBill as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bill::class.java)) {
            result.set("paidBill", this.paidBill as Serializable)
        } else {
            throw UnsupportedOperationException(Bill::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaidBillDetailFragmentArgs {
            // Sets the class loader before reading, so the bundle can rebuild a parcelled Bill
            // from the app's classes.
            bundle.setClassLoader(PaidBillDetailFragmentArgs::class.java.classLoader)
            val __paidBill : Bill?
            if (bundle.containsKey("paidBill")) {
                if (Parcelable::class.java.isAssignableFrom(Bill::class.java) ||
                        Serializable::class.java.isAssignableFrom(Bill::class.java)) {
                    // get returns whatever value was stored under the key. The cast to Bill? fails
                    // with ClassCastException if that value has another type.
                    __paidBill = bundle.get("paidBill") as Bill?
                } else {
                    throw UnsupportedOperationException(Bill::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                // This lets the constructor below receive a non-null Bill.
                if (__paidBill == null) {
                    throw IllegalArgumentException("Argument \"paidBill\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without "paidBill" cannot produce args.
                throw IllegalArgumentException("Required argument \"paidBill\" is missing and does not have an android:defaultValue")
            }
            return PaidBillDetailFragmentArgs(__paidBill)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaidBillDetailFragmentArgs {
            val __paidBill : Bill?
            if (savedStateHandle.contains("paidBill")) {
                if (Parcelable::class.java.isAssignableFrom(Bill::class.java) ||
                        Serializable::class.java.isAssignableFrom(Bill::class.java)) {
                    // SavedStateHandle hands back stored objects directly, so no class-loader step
                    // is needed here, unlike in fromBundle.
                    __paidBill = savedStateHandle.get<Bill?>("paidBill")
                } else {
                    throw UnsupportedOperationException(Bill::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paidBill == null) {
                    throw IllegalArgumentException("Argument \"paidBill\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paidBill\" is missing and does not have an android:defaultValue")
            }
            return PaidBillDetailFragmentArgs(__paidBill)
        }
    }
}
