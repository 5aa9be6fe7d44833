/*
 * Carries one optional overdraft protection enrollment response into the status screen, converting
 * it to and from a Bundle or a SavedStateHandle under the single key
 * "overdraftProtectionStatusResponse". The writing methods and the reading factories must agree on
 * that key. Each of them checks the response class at run time and prefers Parcelable storage over
 * Serializable. A missing key on read gives an args object whose response is null, the same as the
 * constructor default.
 */
package com.solbetor.platform.ui.money.moneyout.overdraftprotection

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.EnrollOverDraftProtectionResponse
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class OverDraftProtectionStatusFragmentArgs(
    val overdraftProtectionStatusResponse: EnrollOverDraftProtectionResponse? = null
) : NavArgs {
    /**
     * Parcelable is tested first, so a response class that implements both interfaces is stored as
     * Parcelable. If the class implements neither, the bundle comes back empty and fromBundle will
     * read the response as null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
            // A null response is still written under the key, so fromBundle finds the key and
            // yields null through the nullable cast.
            result.putParcelable("overdraftProtectionStatusResponse", this.overdraftProtectionStatusResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
            result.putSerializable("overdraftProtectionStatusResponse", this.overdraftProtectionStatusResponse as Serializable?)
        }
        return result
    }

    /**
     * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so args
     * written here read back through fromSavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
            result.set("overdraftProtectionStatusResponse", this.overdraftProtectionStatusResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
            result.set("overdraftProtectionStatusResponse", this.overdraftProtectionStatusResponse as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): OverDraftProtectionStatusFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal the app's own
            // response class, not only framework types.
            bundle.classLoader = OverDraftProtectionStatusFragmentArgs::class.java.classLoader
            val __overdraftProtectionStatusResponse : EnrollOverDraftProtectionResponse?
            if (bundle.containsKey("overdraftProtectionStatusResponse")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
                    // The untyped get is deprecated, hence the suppression above. If a value of
                    // another type sits under the key, this cast throws ClassCastException.
                    __overdraftProtectionStatusResponse = bundle.get("overdraftProtectionStatusResponse") as EnrollOverDraftProtectionResponse?
                } else {
                    // Reached only when the key exists but the response class implements neither
                    // interface. toBundle never writes the key in that case.
                    throw UnsupportedOperationException(EnrollOverDraftProtectionResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __overdraftProtectionStatusResponse = null
            }
            return OverDraftProtectionStatusFragmentArgs(__overdraftProtectionStatusResponse)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OverDraftProtectionStatusFragmentArgs {
            val __overdraftProtectionStatusResponse : EnrollOverDraftProtectionResponse?
            if (savedStateHandle.contains("overdraftProtectionStatusResponse")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
                    __overdraftProtectionStatusResponse = savedStateHandle.get<EnrollOverDraftProtectionResponse?>("overdraftProtectionStatusResponse")
                } else {
                    throw UnsupportedOperationException(EnrollOverDraftProtectionResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __overdraftProtectionStatusResponse = null
            }
            return OverDraftProtectionStatusFragmentArgs(__overdraftProtectionStatusResponse)
        }
    }
}
