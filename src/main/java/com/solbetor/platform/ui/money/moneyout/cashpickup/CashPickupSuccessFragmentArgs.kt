/*
 * Holds the arguments for the cash pickup success screen and converts them to and from a Bundle
 * and a SavedStateHandle, using the same four key names in both. Writing produces keys that
 * reading accepts. The response and amount must be present and non-null, and the pickUpPerson key
 * must be present but may hold null. riaFlow may be absent, in which case it falls back to
 * RIA_CASH_PICKUP. Reading throws IllegalArgumentException on a missing required key or a null
 * non-nullable value.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.RiaFlowEnum
import com.solbetor.platform.models.network.response.CashPickupSuccessResponse
import java.io.Serializable

data class CashPickupSuccessFragmentArgs(
        val cashPickupSuccessResponse: CashPickupSuccessResponse,
        val amount: String,
        val pickUpPerson: String?,
        val riaFlow: RiaFlowEnum = RiaFlowEnum.RIA_CASH_PICKUP,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage method is chosen by a runtime check of which interface the response class
        // implements. If it implements neither, conversion fails with
        // UnsupportedOperationException instead of producing a partial Bundle.
        if (Parcelable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java)) {
            result.putParcelable("cashPickupSuccessResponse", this.cashPickupSuccessResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java)) {
            result.putSerializable("cashPickupSuccessResponse", this.cashPickupSuccessResponse as Serializable)
        } else {
            throw UnsupportedOperationException(CashPickupSuccessResponse::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("amount", this.amount)
        // A null pickUpPerson is still written as a key with a null value. That is what lets
        // fromBundle accept it, since fromBundle requires the key to exist.
        result.putString("pickUpPerson", this.pickUpPerson)
        // If RiaFlowEnum implements neither interface, the key is skipped without error. Reading
        // back would then yield RIA_CASH_PICKUP whatever value was set.
        if (Parcelable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
            result.putParcelable("riaFlow", this.riaFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
            result.putSerializable("riaFlow", this.riaFlow as Serializable)
        }
        return result
    }

    /**
     * Writes the same keys and values as toBundle, with the same failure on an unsupported
     * response type, but into a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java)) {
            result.set("cashPickupSuccessResponse", this.cashPickupSuccessResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java)) {
            result.set("cashPickupSuccessResponse", this.cashPickupSuccessResponse as Serializable)
        } else {
            throw UnsupportedOperationException(CashPickupSuccessResponse::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("amount", this.amount)
        result.set("pickUpPerson", this.pickUpPerson)
        if (Parcelable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
            result.set("riaFlow", this.riaFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
            result.set("riaFlow", this.riaFlow as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashPickupSuccessFragmentArgs {
            // Setting the class loader lets bundle.get unmarshal the app's own Parcelable or
            // Serializable classes. Without it, reading the response or riaFlow could fail to find
            // their classes.
            bundle.setClassLoader(CashPickupSuccessFragmentArgs::class.java.classLoader)
            val __cashPickupSuccessResponse : CashPickupSuccessResponse?
            if (bundle.containsKey("cashPickupSuccessResponse")) {
                if (Parcelable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java)) {
                    // bundle.get returns an untyped value, and the cast accepts null. A value of
                    // another type stored under this key would throw ClassCastException here.
                    __cashPickupSuccessResponse = bundle.get("cashPickupSuccessResponse") as CashPickupSuccessResponse?
                } else {
                    throw UnsupportedOperationException(CashPickupSuccessResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // because the response field is non-nullable.
                if (__cashPickupSuccessResponse == null) {
                    throw IllegalArgumentException("Argument \"cashPickupSuccessResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cashPickupSuccessResponse\" is missing and does not have an android:defaultValue")
            }
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __pickUpPerson : String?
            if (bundle.containsKey("pickUpPerson")) {
                // Unlike amount, a null value is accepted here. Only a missing key throws, so any
                // writer must always put "pickUpPerson", even when it is null.
                __pickUpPerson = bundle.getString("pickUpPerson")
            } else {
                throw IllegalArgumentException("Required argument \"pickUpPerson\" is missing and does not have an android:defaultValue")
            }
            val __riaFlow : RiaFlowEnum?
            if (bundle.containsKey("riaFlow")) {
                if (Parcelable::class.java.isAssignableFrom(RiaFlowEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
                    __riaFlow = bundle.get("riaFlow") as RiaFlowEnum?
                } else {
                    throw UnsupportedOperationException(RiaFlowEnum::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__riaFlow == null) {
                    throw IllegalArgumentException("Argument \"riaFlow\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The default applies only when the key is absent. A present key holding null
                // still throws above. So a Bundle without "riaFlow" yields RIA_CASH_PICKUP, while
                // one with "riaFlow" mapped to null fails.
                __riaFlow = RiaFlowEnum.RIA_CASH_PICKUP
            }
            return CashPickupSuccessFragmentArgs(__cashPickupSuccessResponse, __amount, __pickUpPerson, __riaFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashPickupSuccessFragmentArgs {
            val __cashPickupSuccessResponse : CashPickupSuccessResponse?
            if (savedStateHandle.contains("cashPickupSuccessResponse")) {
                if (Parcelable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java)) {
                    __cashPickupSuccessResponse = savedStateHandle.get<CashPickupSuccessResponse?>("cashPickupSuccessResponse")
                } else {
                    throw UnsupportedOperationException(CashPickupSuccessResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cashPickupSuccessResponse == null) {
                    throw IllegalArgumentException("Argument \"cashPickupSuccessResponse\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cashPickupSuccessResponse\" is missing and does not have an android:defaultValue")
            }
            val __amount : String?
            if (savedStateHandle.contains("amount")) {
                // The indexed read takes its String? type from the declared local, so a non-String
                // value under "amount" would fail only at this assignment.
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __pickUpPerson : String?
            if (savedStateHandle.contains("pickUpPerson")) {
                // The same rule as the Bundle path applies: a stored null is kept as a null
                // pickUpPerson, and only a missing key throws.
                __pickUpPerson = savedStateHandle["pickUpPerson"]
            } else {
                throw IllegalArgumentException("Required argument \"pickUpPerson\" is missing and does not have an android:defaultValue")
            }
            val __riaFlow : RiaFlowEnum?
            if (savedStateHandle.contains("riaFlow")) {
                if (Parcelable::class.java.isAssignableFrom(RiaFlowEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
                    __riaFlow = savedStateHandle.get<RiaFlowEnum?>("riaFlow")
                } else {
                    throw UnsupportedOperationException(RiaFlowEnum::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__riaFlow == null) {
                    throw IllegalArgumentException("Argument \"riaFlow\" is marked as non-null but was passed a null value")
                }
            } else {
                // As in fromBundle, the key is optional and only its absence gives
                // RIA_CASH_PICKUP. A stored null still throws above.
                __riaFlow = RiaFlowEnum.RIA_CASH_PICKUP
            }
            return CashPickupSuccessFragmentArgs(__cashPickupSuccessResponse, __amount, __pickUpPerson, __riaFlow)
        }
    }
}
