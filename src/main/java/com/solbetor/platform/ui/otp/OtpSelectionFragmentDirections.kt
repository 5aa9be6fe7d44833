/*
 * Builds the three navigation actions that leave the OTP selection screen. Each one pairs a fixed
 * action id with an argument Bundle that is rebuilt every time arguments is read. The companion
 * factories are the entry points and return these data classes typed only as NavDirections. The
 * private constructor leaves the outer class as a namespace that cannot be instantiated. The
 * argument keys written here must match the names the destination screens expect.
 */
package com.solbetor.platform.ui.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.LoginResponse
import java.io.Serializable

class OtpSelectionFragmentDirections private constructor() {
    data class ActionToOtpVerificationFragment(
        val channel: String,
        val loginResponse: LoginResponse
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_otpVerificationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("channel", this.channel)
                // loginResponse is written with the same Parcelable-then-Serializable choice used
                // for the selection screen's own arguments, and it fails the same way if neither
                // interface applies.
                if (Parcelable::class.java.isAssignableFrom(LoginResponse::class.java)) {
                    result.putParcelable("loginResponse", this.loginResponse as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginResponse::class.java)) {
                    result.putSerializable("loginResponse", this.loginResponse as Serializable)
                } else {
                    throw UnsupportedOperationException(LoginResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Every parameter has a default, so actionToAccountLockedFragment() with no arguments sends
     * false and two empty strings. All three keys are written even when they hold these defaults.
     */
    data class ActionToAccountLockedFragment(
        val isSubAccount: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_accountLockedFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSubAccount", this.isSubAccount)
                result.putString("errorTitle", this.errorTitle)
                result.putString("errorMessage", this.errorMessage)
                return result
            }
    }

    data class ActionToErrorFragment(
        val errorType: ERROR_TYPE,
        val incident: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_errorFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If ERROR_TYPE is a plain enum class, it takes the Serializable branch, because
                // java.lang.Enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    result.putParcelable("errorType", this.errorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    result.putSerializable("errorType", this.errorType as Serializable)
                } else {
                    throw UnsupportedOperationException(ERROR_TYPE::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // incident defaults to an empty string and is always written, so the destination
                // receives the key even when no incident was given.
                result.putString("incident", this.incident)
                return result
            }
    }
    @Suppress("DEPRECATION")
    companion object {
        @CheckResult
        fun actionToOtpVerificationFragment(channel: String, loginResponse: LoginResponse):
                NavDirections = ActionToOtpVerificationFragment(channel, loginResponse)

        @CheckResult
        fun actionToAccountLockedFragment(
            isSubAccount: Boolean = false,
            errorTitle: String = "",
            errorMessage: String = ""
        ): NavDirections = ActionToAccountLockedFragment(isSubAccount, errorTitle, errorMessage)

        @CheckResult
        fun actionToErrorFragment(errorType: ERROR_TYPE, incident: String = ""): NavDirections =
            ActionToErrorFragment(errorType, incident)
    }
}
