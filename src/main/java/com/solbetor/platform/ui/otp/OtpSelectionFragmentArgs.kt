/*
 * Carries the one required LoginResponse argument of the OTP selection screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "loginResponse". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back. Both
 * readers reject a missing key or a stored null with IllegalArgumentException. Every path checks
 * at runtime whether LoginResponse is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. The key string must match in all four methods,
 * or a round trip fails as a missing argument.
 */
package com.solbetor.platform.ui.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.LoginResponse
import java.io.Serializable

data class OtpSelectionFragmentArgs(
    val loginResponse: LoginResponse
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. The branch depends on the declared class, not the instance, so it picks the
        // same way on every call.
        if (Parcelable::class.java.isAssignableFrom(LoginResponse::class.java)) {
            result.putParcelable("loginResponse", this.loginResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginResponse::class.java)) {
            result.putSerializable("loginResponse", this.loginResponse as Serializable)
        } else {
            throw UnsupportedOperationException(LoginResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoginResponse::class.java)) {
            result.set("loginResponse", this.loginResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginResponse::class.java)) {
            result.set("loginResponse", this.loginResponse as Serializable)
        } else {
            throw UnsupportedOperationException(LoginResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpSelectionFragmentArgs {
            // The Bundle is pointed at this class's loader so that a parcelled LoginResponse can
            // be resolved to the app's class when it is read back.
            bundle.setClassLoader(OtpSelectionFragmentArgs::class.java.classLoader)
            val __loginResponse : LoginResponse?
            if (bundle.containsKey("loginResponse")) {
                if (Parcelable::class.java.isAssignableFrom(LoginResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginResponse::class.java)) {
                    // Whatever is stored under the key is cast to LoginResponse?, so a value of
                    // another type fails with ClassCastException, while a stored null passes
                    // through to the check below.
                    __loginResponse = bundle.get("loginResponse") as LoginResponse?
                } else {
                    throw UnsupportedOperationException(LoginResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, for example after
                // putParcelable("loginResponse", null). That case throws here instead of building
                // the args with a null login response.
                if (__loginResponse == null) {
                    throw IllegalArgumentException("Argument \"loginResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A Bundle without the key always fails, because the argument has no fallback
                // value.
                throw IllegalArgumentException("Required argument \"loginResponse\" is missing and does not have an android:defaultValue")
            }
            return OtpSelectionFragmentArgs(__loginResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpSelectionFragmentArgs {
            val __loginResponse : LoginResponse?
            if (savedStateHandle.contains("loginResponse")) {
                if (Parcelable::class.java.isAssignableFrom(LoginResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginResponse::class.java)) {
                    __loginResponse = savedStateHandle.get<LoginResponse?>("loginResponse")
                } else {
                    throw UnsupportedOperationException(LoginResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This mirrors the Bundle path, so a SavedStateHandle holding a null under the key
                // is rejected in the same way as a missing one below.
                if (__loginResponse == null) {
                    throw IllegalArgumentException("Argument \"loginResponse\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginResponse\" is missing and does not have an android:defaultValue")
            }
            return OtpSelectionFragmentArgs(__loginResponse)
        }
    }
}
