/*
 * Builds the navigation action from the paid-bill detail screen to the help screen. The companion
 * factory passes its values into ActionPaidBillDetailFragmentToHelpFragment, which pairs a fixed
 * action ID with an arguments Bundle. That Bundle holds helpPageId, an optional account and
 * destId, and a new one is built each time the property is read.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

@StabilityInferred(parameters = 1)
class PaidBillDetailFragmentDirections private constructor() {
    companion object {
        /**
         * The result should be used, for example passed to a NavController. Calling this only
         * creates the object. Omitted arguments default to a null account and a destId of -1.
         */
        @CheckResult
        fun actionPaidBillDetailFragmentToHelpFragment(
            helpPageId: HelpPageId,
            account: Account? = null,
            destId: Int = -1
        ): NavDirections = ActionPaidBillDetailFragmentToHelpFragment(
            helpPageId,
            account,
            destId
        )
    }

    data class ActionPaidBillDetailFragmentToHelpFragment(
        val helpPageId: HelpPageId,
        val account: Account? = null,
        val destId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_paidBillDetailFragment_to_helpFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // helpPageId is required, so if its type is neither Parcelable nor Serializable,
                // reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putParcelable("helpPageId", this.helpPageId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putSerializable("helpPageId", this.helpPageId as Serializable)
                } else {
                    throw UnsupportedOperationException(HelpPageId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable casts let a null account still be written under its key. If Account
                // is neither type, no exception is thrown; the "account" key is just left out.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                }
                // Always written. When the caller gave no destId, the value is -1.
                result.putInt("destId", this.destId)
                return result
            }
    }
}
