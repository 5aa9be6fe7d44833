/*
 * Holds the one boolean argument for the EULA screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isRegisterCardEnabled". An instance is written with toBundle or
 * toSavedStateHandle and rebuilt with fromBundle or fromSavedStateHandle. A missing key reads back
 * as false, the same as the constructor default, so a write followed by a read returns the same
 * value.
 */
package com.solbetor.platform.ui.eula

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class EulaFragmentArgs(
    val isRegisterCardEnabled: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isRegisterCardEnabled", this.isRegisterCardEnabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isRegisterCardEnabled"] = this.isRegisterCardEnabled
        return result
    }

    override fun toString(): String {
        return "EulaFragmentArgs(isRegisterCardEnabled=$isRegisterCardEnabled)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EulaFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = EulaFragmentArgs::class.java.classLoader
            val __isRegisterCardEnabled : Boolean
            // getBoolean would also return false for a missing key, but the explicit branch keeps
            // the default in one visible place, so an empty Bundle gives EulaFragmentArgs(false).
            if (bundle.containsKey("isRegisterCardEnabled")) {
                __isRegisterCardEnabled = bundle.getBoolean("isRegisterCardEnabled")
            } else {
                __isRegisterCardEnabled = false
            }
            return EulaFragmentArgs(__isRegisterCardEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EulaFragmentArgs {
            val __isRegisterCardEnabled : Boolean?
            if (savedStateHandle.contains("isRegisterCardEnabled")) {
                __isRegisterCardEnabled = savedStateHandle["isRegisterCardEnabled"]
                // A SavedStateHandle can hold the key with a null value; that case throws instead
                // of falling back to false.
                if (__isRegisterCardEnabled == null) {
                    throw IllegalArgumentException("Argument \"isRegisterCardEnabled\" of type boolean does not support null values")
                }
            } else {
                __isRegisterCardEnabled = false
            }
            return EulaFragmentArgs(__isRegisterCardEnabled)
        }
    }
}
