/*
 * Describes the two navigation actions that leave the forgot-credentials screen: one to an error
 * screen and one to a success screen. Each action pairs a navigation action id with a Bundle of
 * its arguments. The companion factory methods build these as NavDirections objects that a
 * NavController can navigate with. The private constructor stops the outer class from being
 * instantiated.
 */
package com.solbetor.platform.ui.login.forgotcredentials

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import java.io.Serializable

class ForgotCredentialsFragmentDirections private constructor() {
    data class ActionForgotCredentialsFragmentToErrorFragment(val errorType: ERROR_TYPE, val incident: String = "") : NavDirections {
        override val actionId: Int = R.id.action_forgotCredentialsFragment_to_errorFragment

        /**
         * A new Bundle is built each time arguments is read.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val __result = Bundle()

                // The argument type is checked at runtime, trying Parcelable first and then
                // Serializable. Any other type throws UnsupportedOperationException when arguments
                // is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    __result.putParcelable("errorType", this.errorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    __result.putSerializable("errorType", this.errorType as Serializable)
                } else {
                    throw UnsupportedOperationException(ERROR_TYPE::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                __result.putString("incident", this.incident)
                return __result
            }
    }

    data class ActionForgotCredentialsFragmentToForgotCredentialsSuccessFragment(val actionName: String = "", val userName: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_forgotCredentialsFragment_to_forgotCredentialsSuccessFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val __result = Bundle()
                __result.putString("actionName", this.actionName)
                // userName may be null, and putString still stores the key, so the receiving side
                // finds the key with a null value.
                __result.putString("userName", this.userName)
                return __result
            }
    }

    companion object {
        @CheckResult
        fun actionForgotCredentialsFragmentToErrorFragment(errorType: ERROR_TYPE, incident: String =
                ""): NavDirections = ActionForgotCredentialsFragmentToErrorFragment(errorType, incident)

        @CheckResult
        fun actionForgotCredentialsFragmentToForgotCredentialsSuccessFragment(actionName: String = "",
                userName: String? = null): NavDirections = ActionForgotCredentialsFragmentToForgotCredentialsSuccessFragment(actionName, userName)
    }
}
