/*
 * Builds the navigation requests that leave the replace-card screen. Each nested data class pairs
 * a fixed action id with a Bundle assembled from its constructor values, and the companion's
 * factory functions return these as NavDirections. A navigation controller then reads actionId and
 * arguments. The arguments getter builds a new Bundle on every read, and its string keys are the
 * contract the receiving screen must read back.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested classes and
 * companion functions are used.
 */
class ReplaceCardFragmentDirections private constructor() {
    data class ActionReplaceCardFragmentToFreezeFragment(
        val account: Account,
        val from: String = "",
    ) : NavDirections {
        /**
         * The resource id is fixed for each class, so every instance of a class targets the same
         * action.
         */
        override val actionId: Int = R.id.action_replace_card_fragment_to_freezeFragment

        override val arguments: Bundle
            /**
             * The casts below are guarded at runtime by the isAssignableFrom checks, so this
             * silences the compiler warning about casting a type that does not statically declare
             * those interfaces.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The branch is chosen at runtime from Account's class: Parcelable wins over
                // Serializable, and neither throws. That failure appears only when arguments is
                // read, not when the direction is constructed.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // "from" is always written, and it defaults to an empty string, so the receiver
                // gets a value rather than a missing key.
                result.putString("from", this.from)
                return result
            }
    }

    data class ActionReplaceCardFragmentToErrorFragment(
        val errorType: ERROR_TYPE,
        val incident: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_replace_card_fragment_to_errorFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // If ERROR_TYPE is an enum, it lands in the Serializable branch, because Java
                // enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    result.putParcelable("errorType", this.errorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
                    result.putSerializable("errorType", this.errorType as Serializable)
                } else {
                    throw UnsupportedOperationException(ERROR_TYPE::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // "incident" defaults to an empty string, so the key is always present.
                result.putString("incident", this.incident)
                return result
            }
    }

    data class ActionReplaceCardFragmentToReplaceCardSubmitFragment(
        val account: Account,
        val price: Float,
        val cardWas: String,
        val cardDescription: String,
        val shippingId: String,
        val from: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_replace_card_fragment_to_replace_card_submit_fragment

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
                // Price is stored with putFloat, so the receiver must read it as a Float under
                // "price".
                result.putFloat("price", this.price)
                // These keys are snake_case although the properties are camelCase, so the
                // receiving side must use these exact spellings.
                result.putString("card_was", this.cardWas)
                result.putString("card_description", this.cardDescription)
                result.putString("shipping_id", this.shippingId)
                result.putString("from", this.from)
                return result
            }
    }

    data class ActionReplaceCardToProfileAddressFragment(
        val handleBack: Int = 0,
        val account: Account? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_replace_card_to_profileAddressFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // handleBack defaults to 0 and is written unconditionally.
                result.putInt("handleBack", this.handleBack)
                // account is nullable and cast to a nullable type, so a null account is stored as
                // a null value under "account". Unlike the other classes there is no throwing
                // branch: if Account were neither Parcelable nor Serializable, the key would
                // simply be omitted.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                }
                return result
            }
    }

    companion object {
        @CheckResult
        public fun actionReplaceCardFragmentToFreezeFragment(account: Account, from: String =
                ""): NavDirections = ActionReplaceCardFragmentToFreezeFragment(account, from)

        @CheckResult
        public fun actionReplaceCardFragmentToErrorFragment(errorType: ERROR_TYPE, incident: String =
                ""): NavDirections = ActionReplaceCardFragmentToErrorFragment(errorType, incident)

        @CheckResult
        public fun actionReplaceCardFragmentToReplaceCardSubmitFragment(
            account: Account,
            price: Float,
            cardWas: String,
            cardDescription: String,
            shippingId: String,
            from: String = "",
        ): NavDirections = ActionReplaceCardFragmentToReplaceCardSubmitFragment(
            account,
            price,
            cardWas,
            cardDescription,
            shippingId,
            from
            )

        /**
         * Both parameters have defaults, so a call with no arguments yields handleBack 0 and a
         * null account.
         */
        @CheckResult
        public fun actionReplaceCardToProfileAddressFragment(handleBack: Int = 0, account: Account?
                = null): NavDirections = ActionReplaceCardToProfileAddressFragment(handleBack,
                account)
    }
}
