/*
 * Holds two navigation arguments for the email-verification screen, a profile flag and a new email
 * address, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "isFromProfile" and "newEmail". Both readers fall back to false and the empty string when a key
 * is absent, but throw when a key is present with a null value.
 */
package com.solbetor.platform.ui.email.verify

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyEmailFragmentArgs(
    val isFromProfile: Boolean = false,
    val newEmail: String = ""
) : NavArgs {
    /**
     * Both keys are always written, defaults included, so fromBundle on the result gives back an
     * equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromProfile", this.isFromProfile)
        result.putString("newEmail", this.newEmail)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFromProfile"] = this.isFromProfile
        result["newEmail"] = this.newEmail
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
            // The class loader is set before any read so that parceled contents are unpacked with
            // this class's loader.
            bundle.setClassLoader(VerifyEmailFragmentArgs::class.java.classLoader)
            val _isFromProfile : Boolean
            if (bundle.containsKey("isFromProfile")) {
                _isFromProfile = bundle.getBoolean("isFromProfile")
            } else {
                _isFromProfile = false
            }
            val _newEmail : String?
            if (bundle.containsKey("newEmail")) {
                _newEmail = bundle.getString("newEmail")
                // A present key holding null is rejected, while a missing key gives "": a bundle
                // without "newEmail" yields newEmail = "".
                if (_newEmail == null) {
                    throw IllegalArgumentException("Argument \"newEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                _newEmail = ""
            }
            return VerifyEmailFragmentArgs(_isFromProfile, _newEmail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyEmailFragmentArgs {
            val _isFromProfile : Boolean?
            if (savedStateHandle.contains("isFromProfile")) {
                // The handle keeps boxed values, so an explicit null under "isFromProfile" is
                // caught here instead of being read as false.
                _isFromProfile = savedStateHandle["isFromProfile"]
                if (_isFromProfile == null) {
                    throw IllegalArgumentException("Argument \"isFromProfile\" of type boolean does not support null values")
                }
            } else {
                _isFromProfile = false
            }
            val _newEmail : String?
            if (savedStateHandle.contains("newEmail")) {
                _newEmail = savedStateHandle["newEmail"]
                if (_newEmail == null) {
                    throw IllegalArgumentException("Argument \"newEmail\" is marked as non-null but was passed a null value")
                }
            } else {
                _newEmail = ""
            }
            return VerifyEmailFragmentArgs(_isFromProfile, _newEmail)
        }
    }
}
