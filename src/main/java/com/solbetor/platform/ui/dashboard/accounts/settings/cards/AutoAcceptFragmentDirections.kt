/*
 * Builds the two navigation actions that leave the auto-accept screen. One goes to the phone
 * number screen carrying a ResetPhoneRequest, and the other goes to the error screen carrying an
 * ERROR_TYPE and an incident text. Each action pairs a fixed action id with a Bundle that is
 * rebuilt on every read of arguments, and the companion factories return the actions as
 * NavDirections.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.ResetPhoneRequest
import java.io.Serializable

class AutoAcceptFragmentDirections private constructor() {
    public data class ActionAutoAcceptFragmentToPhoneNumberFragment(
        public val resetPhoneRequest: ResetPhoneRequest,
    ) : NavDirections {
        override public val actionId: Int =
            R.id.action_autoAcceptFragment_to_phoneNumberFragment

        override public val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The type is tested at runtime, Parcelable before Serializable, so a type
                // implementing both is stored as Parcelable. If it implements neither, reading
                // arguments throws instead of returning a bundle without the request.
                if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
                    result.putParcelable("resetPhoneRequest", this.resetPhoneRequest as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
                    result.putSerializable("resetPhoneRequest",
                            this.resetPhoneRequest as Serializable)
                } else {
                    throw UnsupportedOperationException("${ResetPhoneRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ActionAutoAcceptFragmentToErrorFragment(
        public val errorType: ERROR_TYPE,
        public val incident: String = ""
    ) : NavDirections {
        override public val actionId: Int = R.id.action_auto_accept_fragment_to_errorFragment

        override public val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // This is the same Parcelable-then-Serializable test as the phone action. An enum
                // type takes the Serializable branch because every Kotlin enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    result.putParcelable("errorType", this.errorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    result.putSerializable("errorType", this.errorType as Serializable)
                } else {
                    throw UnsupportedOperationException("${ERROR_TYPE::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // incident is always written, so the bundle holds it even when the caller kept the
                // default.
                result.putString("incident", this.incident)
                return result
            }
    }

    public companion object {
        @CheckResult
        public fun actionAutoAcceptFragmentToPhoneNumberFragment(resetPhoneRequest: ResetPhoneRequest):
                NavDirections =
                ActionAutoAcceptFragmentToPhoneNumberFragment(resetPhoneRequest)

        /**
         * incident has a default here as well as on the class, so callers may pass only the error
         * type.
         */
        @CheckResult
        public fun actionAutoAcceptFragmentToErrorFragment(errorType: ERROR_TYPE, incident: String =
                ""): NavDirections = ActionAutoAcceptFragmentToErrorFragment(errorType, incident)
    }
}
