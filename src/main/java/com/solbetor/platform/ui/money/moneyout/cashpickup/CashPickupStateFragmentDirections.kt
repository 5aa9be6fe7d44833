/*
 * Packages the two navigation actions that leave the cash pickup state screen. One goes to the
 * cash pickup screen with a selected state string. The other goes to the help screen with a help
 * page id, an optional account and a destination id. Each action pairs a fixed action id from R
 * with a Bundle that is rebuilt from its fields every time `arguments` is read. The companion
 * functions are the entry points, and they return the actions typed only as NavDirections.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

class CashPickupStateFragmentDirections private constructor() {
    data class ActionCashPickupStateFragmentToCashPickupScreenFragment(
        val selectedState: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_cashPickupStateFragment_to_cashPickupScreenFragment

        /**
         * A fresh Bundle is built on every read, and the default empty selectedState is stored
         * as-is rather than omitted.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("selectedState", this.selectedState)
            return result
        }
    }

    data class ActionCashPickupStateFragmentToHelpFragment(
        val helpPageId: HelpPageId,
        val account: Account? = null,
        val destId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_cashPickupStateFragment_to_helpFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The storage method depends on which interface HelpPageId implements, checked at
            // runtime. If it implements neither, the exception is thrown only when `arguments` is
            // read at navigation time, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                result.putParcelable("helpPageId", this.helpPageId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                result.putSerializable("helpPageId", this.helpPageId as Serializable)
            } else {
                throw UnsupportedOperationException(HelpPageId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // With the default null account, the "account" key is still written with a null value.
            // If Account implements neither interface, the key is silently left out, unlike
            // helpPageId.
            if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                result.putParcelable("account", this.account as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                result.putSerializable("account", this.account as Serializable?)
            }
            // The destination id is always written, so the receiver sees -1 whenever the caller
            // did not pass one.
            result.putInt("destId", this.destId)
            return result
        }
    }

    companion object {
        /**
         * The result must be used, for example handed to a NavController. Calling this alone
         * builds an action and discards it.
         */
        @CheckResult
        fun actionCashPickupStateFragmentToCashPickupScreenFragment(selectedState: String = ""): NavDirections
                = ActionCashPickupStateFragmentToCashPickupScreenFragment(selectedState)

        @CheckResult
        fun actionCashPickupStateFragmentToHelpFragment(
            helpPageId: HelpPageId,
            account: Account? = null,
            destId: Int = -1,
        ): NavDirections = ActionCashPickupStateFragmentToHelpFragment(helpPageId, account, destId)
    }
}
