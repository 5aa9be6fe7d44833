/*
 * Carries the login screen's two navigation flags and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "isFromEula" and "isRegisterCardEnabled". The writers and
 * readers must use the same key strings, or a flag silently reads as false.
 */
package com.solbetor.platform.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val isFromEula: Boolean = false,
    val isRegisterCardEnabled: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromEula", this.isFromEula)
        result.putBoolean("isRegisterCardEnabled", this.isRegisterCardEnabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFromEula"] = this.isFromEula
        result["isRegisterCardEnabled"] = this.isRegisterCardEnabled
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            // A missing key falls back to false, the same default the constructor has; an empty
            // Bundle gives LoginFragmentArgs(false, false).
            val __isFromEula: Boolean = if (bundle.containsKey("isFromEula")) bundle.getBoolean("isFromEula") else false
            val __isRegisterCardEnabled: Boolean =
                if (bundle.containsKey("isRegisterCardEnabled")) bundle.getBoolean("isRegisterCardEnabled") else false
            return LoginFragmentArgs(__isFromEula, __isRegisterCardEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            // A key that is absent from the handle, or holds null, reads as false through the
            // elvis operator.
            val __isFromEula: Boolean = savedStateHandle["isFromEula"] ?: false
            val __isRegisterCardEnabled: Boolean = savedStateHandle["isRegisterCardEnabled"] ?: false
            return LoginFragmentArgs(__isFromEula, __isRegisterCardEnabled)
        }
    }
}
