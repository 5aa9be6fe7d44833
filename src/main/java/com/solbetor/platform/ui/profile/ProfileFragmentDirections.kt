/*
 * Builds the navigation requests that lead away from the profile screen, each pairing a fixed
 * action id with the arguments its destination reads. The companion's factory functions are the
 * entry point: destinations without arguments get a plain ActionOnlyNavDirections, and the others
 * get one of the nested data classes. Those classes pack their fields into a Bundle under fixed
 * string keys when `arguments` is read, and a navigation call consumes the `actionId` and
 * `arguments` pair. No state is shared, because every read of `arguments` builds a new Bundle.
 */
package com.solbetor.platform.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.ResetPhoneRequest
import java.io.Serializable

@StabilityInferred(parameters = 1)
class ProfileFragmentDirections private constructor() {
    /**
     * Because `from` defaults to an empty string, the "from" key is always written, so the
     * receiving side always finds it, even when the caller gave no origin.
     */
    data class ActionProfileFragmentToAutoAcceptFragment(
        val from: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_autoAcceptFragment

        /**
         * This getter runs on each access and returns a fresh Bundle, so editing one returned
         * Bundle does not change what a later read produces.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("from", this.from)
                return result
            }
    }

    data class ActionProfileFragmentToCloseAccountFragment(
        val from: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_closeAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("from", this.from)
                return result
            }
    }

    data class ActionProfileFragmentToErrorFragment(
        val errorType: ERROR_TYPE,
        val incident: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_errorFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The type check runs at runtime, preferring Parcelable over Serializable. The
                // suppressed cast warning covers a cast that the compiler cannot prove on its own.
                // An enum type passes the Serializable branch, because java.lang.Enum implements
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    result.putParcelable("errorType", this.errorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    result.putSerializable("errorType", this.errorType as Serializable)
                } else {
                    // This exception is raised only when `arguments` is read, not when the object
                    // is built, so an unsupported type fails at navigation time.
                    throw UnsupportedOperationException(ERROR_TYPE::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // `incident` defaults to an empty string, so the key is written even when the
                // caller passes only an error type.
                result.putString("incident", this.incident)
                return result
            }
    }

    /**
     * `account` is nullable here, unlike in the replace-card directions, and the getter keeps that
     * nullability through its casts.
     */
    data class ActionProfileFragmentToFreezeCardFragment(
        val account: Account?,
        val from: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_freezeCardFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    // Casting to `Parcelable?` lets a null account through. The Bundle then stores
                    // null under "account", so the key exists even though it holds no value.
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("from", this.from)
                return result
            }
    }

    /**
     * This destination takes a single required argument and no "from" key, so its Bundle holds
     * only "resetPhoneRequest".
     */
    data class ActionProfileFragmentToPhoneNumberFragment(
        val resetPhoneRequest: ResetPhoneRequest
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_phoneNumberFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
                    result.putParcelable("resetPhoneRequest", this.resetPhoneRequest as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
                    result.putSerializable("resetPhoneRequest", this.resetPhoneRequest as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This class matches the freeze-card directions except that `account` is non-null. The
     * non-null casts below would throw if the type check ever let a null slip past Kotlin's
     * typing.
     */
    data class ActionProfileFragmentToReplaceCardFragment(
        val account: Account,
        val from: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_replaceCardFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // "from" is written after the account, but Bundle keys are independent, so the
                // order does not matter to the receiver.
                result.putString("from", this.from)
                return result
            }
    }

    companion object {
        /**
         * CheckResult lets lint flag calls whose result is discarded, because building directions
         * has no effect until they are passed to navigation.
         */
        @CheckResult
        fun actionProfileFragmentToResetAtmPinFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_resetAtmPinFragment)

        /**
         * The default for `from` is repeated here, so callers of the factory get the same
         * empty-string fallback as callers of the constructor.
         */
        @CheckResult
        fun actionProfileFragmentToAutoAcceptFragment(from: String = ""): NavDirections =
            ActionProfileFragmentToAutoAcceptFragment(from)

        @CheckResult
        fun actionProfileFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment)

        @CheckResult
        fun actionProfileFragmentToCloseAccountFragment(from: String = ""): NavDirections =
            ActionProfileFragmentToCloseAccountFragment(from)

        /**
         * `errorType` has no default and must always be given; only `incident` falls back to an
         * empty string.
         */
        @CheckResult
        fun actionProfileFragmentToErrorFragment(errorType: ERROR_TYPE, incident: String = ""):
                NavDirections = ActionProfileFragmentToErrorFragment(errorType, incident)

        /**
         * A null account is accepted here and passed straight through to the nullable field of the
         * freeze-card directions.
         */
        @CheckResult
        fun actionProfileFragmentToFreezeCardFragment(account: Account?, from: String = ""):
                NavDirections = ActionProfileFragmentToFreezeCardFragment(account, from)

        @CheckResult
        fun actionProfileFragmentToManageEmailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ProfileFragment_to_ManageEmailsFragment)

        @CheckResult
        fun actionProfileFragmentToNotificationSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationSettingsFragment)

        /**
         * There is no default, so every caller must build a ResetPhoneRequest before navigating to
         * the phone number screen.
         */
        @CheckResult
        fun actionProfileFragmentToPhoneNumberFragment(resetPhoneRequest: ResetPhoneRequest):
                NavDirections =
                    ActionProfileFragmentToPhoneNumberFragment(resetPhoneRequest)

        @CheckResult
        fun actionProfileFragmentToPrivacySettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_privacySettingsFragment)

        @CheckResult
        fun actionProfileFragmentToProfileAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_profileAddressFragment)

        /**
         * Unlike the freeze-card factory, this one requires a non-null account, and the type
         * system enforces that at the call site.
         */
        @CheckResult
        fun actionProfileFragmentToReplaceCardFragment(account: Account, from: String = ""):
                NavDirections = ActionProfileFragmentToReplaceCardFragment(account, from)
    }
}
