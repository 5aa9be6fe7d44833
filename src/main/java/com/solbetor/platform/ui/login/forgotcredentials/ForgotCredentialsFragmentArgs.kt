/*
 * Holds the single actionName navigation argument for the forgot-credentials screen and converts
 * it to and from a Bundle or a SavedStateHandle, both keyed by "actionName". When reading, a
 * missing key falls back to the empty-string default. A key that is present but holds null throws
 * IllegalArgumentException, so an absent argument and an explicit null are handled differently.
 */
package com.solbetor.platform.ui.login.forgotcredentials

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 *  Forgot Credentials Fragment arguments
 */
data class ForgotCredentialsFragmentArgs(val actionName: String = "") : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("actionName", this.actionName)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("actionName", this.actionName)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotCredentialsFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel values using this
            // app's classes.
            bundle.setClassLoader(ForgotCredentialsFragmentArgs::class.java.classLoader)
            val __actionName : String
            if (bundle.containsKey("actionName")) {
                __actionName = bundle.getString("actionName") ?:
                        throw IllegalArgumentException("Argument \"actionName\" is marked as non-null but was passed a null value.")
            } else {
                // The absent-key case gives the same empty-string value as the constructor
                // default.
                __actionName = ""
            }
            return ForgotCredentialsFragmentArgs(__actionName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotCredentialsFragmentArgs {
            val __actionName : String?
            if (savedStateHandle.contains("actionName")) {
                __actionName = savedStateHandle["actionName"]
                // This check mirrors the Bundle path, so both sources reject a present-but-null
                // actionName in the same way.
                if (__actionName == null) {
                    throw IllegalArgumentException("Argument \"actionName\" is marked as non-null but was passed a null value")
                }
            } else {
                __actionName = ""
            }
            return ForgotCredentialsFragmentArgs(__actionName)
        }
    }
}
