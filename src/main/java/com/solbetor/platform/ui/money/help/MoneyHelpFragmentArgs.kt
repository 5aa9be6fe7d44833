/*
 * Holds the two navigation arguments for the money help screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the same key strings in both directions. When a key is
 * missing, the readers fall back to the constructor defaults, true and "MoneyOutFragment". When a
 * key is present but holds null, they throw IllegalArgumentException instead.
 */
package com.solbetor.platform.ui.money.help

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class MoneyHelpFragmentArgs(
    val isOkayButtonVisible: Boolean = true,
    val type: String = "MoneyOutFragment"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isOkayButtonVisible", this.isOkayButtonVisible)
        result.putString("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isOkayButtonVisible", this.isOkayButtonVisible)
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyHelpFragmentArgs {
            // Sets the class loader before any read, so that values in the bundle are unmarshalled
            // with the loader of this class.
            bundle.setClassLoader(MoneyHelpFragmentArgs::class.java.classLoader)
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // and that would not match the default of true.
            val isOkayButtonVisible = if (bundle.containsKey("isOkayButtonVisible")) {
                bundle.getBoolean("isOkayButtonVisible")
            } else {
                true
            }

            val type = if (bundle.containsKey("type")) {
                // A present key holding null is treated as an error rather than falling back to
                // the default.
                bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                "MoneyOutFragment"
            }

            return MoneyHelpFragmentArgs(isOkayButtonVisible, type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoneyHelpFragmentArgs {
            val isOkayButtonVisible: Boolean
            if (savedStateHandle.contains("isOkayButtonVisible")) {
                // The stored value is read as a nullable Boolean, so a key that exists with a null
                // value throws here instead of defaulting to true.
                val storedValue = savedStateHandle.get<Boolean>("isOkayButtonVisible") ?: throw IllegalArgumentException("Argument \"isOkayButtonVisible\" of type boolean does not support null values")
                isOkayButtonVisible = storedValue
            } else {
                isOkayButtonVisible = true
            }

            val type: String
            if (savedStateHandle.contains("type")) {
                type = savedStateHandle.get<String>("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            } else {
                type = "MoneyOutFragment"
            }

            return MoneyHelpFragmentArgs(isOkayButtonVisible, type)
        }
    }

}
