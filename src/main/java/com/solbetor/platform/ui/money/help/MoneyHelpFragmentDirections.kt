/*
 * Builds the navigation directions that lead out of the money help screen. One action carries no
 * arguments. The other packs a flag and an optional array of occupation responses into a Bundle
 * under fixed keys. Its equals, hashCode and toString are written by hand to handle the array
 * field.
 */
package com.solbetor.platform.ui.money.help

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse

@StabilityInferred(parameters = 1)
class MoneyHelpFragmentDirections private constructor() {
    data class ActionMoneyHelpFragmentToSendMoneyListContactsFragment(
        val isBluebirdToWalmart: Boolean = false,
        val occupations: Array<CashPartnerOccupationsResponse>? = null
    ) : NavDirections {
        /**
         * Resource id of the navigation action that the navigation component resolves when these
         * directions are used.
         */
        override val actionId = R.id.action_MoneyHelpFragment_to_sendMoneyListContactsFragment

        /**
         * A new Bundle is built on every access, and a null occupations array is stored as a null
         * value under its key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isBluebirdToWalmart", this.isBluebirdToWalmart)
                result.putParcelableArray("occupations", this.occupations)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionMoneyHelpFragmentToSendMoneyListContactsFragment

            if (this.isBluebirdToWalmart != other.isBluebirdToWalmart) return false
            // Applied to arrays, != compares references, so two instances whose arrays are equal
            // but distinct are not equal.
            if (this.occupations != other.occupations) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isBluebirdToWalmart.hashCode()
            // Hashes the array by content and uses 0 for null. For example, false with null
            // occupations gives 31 * false.hashCode() + 0.
            result = 31 * result + (occupations?.contentHashCode()?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionMoneyHelpFragmentToSendMoneyListContactsFragment(" +
                "isBluebirdToWalmart=${this.isBluebirdToWalmart}, " +
                "occupations=${occupations.contentToString()}" +
                ")"
        }
    }

    companion object {
        /**
         * CheckResult flags calls whose returned directions are discarded instead of being passed
         * on for navigation.
         */
        @CheckResult
        public fun actionMoneyHelpFragmentToRequestMoneyListContactsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MoneyHelpFragment_to_requestMoneyListContactsFragment)

        /**
         * The parameter defaults match the data class defaults, so a call with no arguments gives
         * false and no occupations.
         */
        @CheckResult
        public fun actionMoneyHelpFragmentToSendMoneyListContactsFragment(
            isBluebirdToWalmart: Boolean = false,
            occupations: Array<CashPartnerOccupationsResponse>? = null
        ):
            NavDirections =
            ActionMoneyHelpFragmentToSendMoneyListContactsFragment(isBluebirdToWalmart,
                occupations)
    }
}
