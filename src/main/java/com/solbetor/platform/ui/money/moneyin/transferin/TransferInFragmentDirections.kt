/*
 * Describes the two navigation actions that leave the transfer-in screen, one to a help screen and
 * one to a transfer-in success screen. Each is a NavDirections that pairs a fixed action id with
 * an argument Bundle. The companion factories only construct the data classes, and a new Bundle is
 * built each time arguments is read. HelpPageId and Account values are stored as Parcelable or as
 * Serializable, depending on which interface their class implements, and this is checked at
 * runtime.
 */
package com.solbetor.platform.ui.money.moneyin.transferin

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
public class TransferInFragmentDirections private constructor() {
    public companion object {
        /**
         * The returned directions take effect only when passed to a navigation call, so a
         * discarded result is flagged.
         */
        @CheckResult
        public fun actionTransferInFragmentToHelpFragment(
            helpPageId: HelpPageId,
            account: Account? = null,
            destId: Int = -1,
        ): NavDirections = ActionTransferInFragmentToHelpFragment(helpPageId, account, destId)

        @CheckResult
        public fun actionTransferInFragmentToTransferInSuccessFragment(
            transactionId: String,
            amount: String,
            destId: Int,
            account: Account,
        ): NavDirections =
            ActionTransferInFragmentToTransferInSuccessFragment(transactionId, amount, destId,
            account)
    }

    public data class ActionTransferInFragmentToHelpFragment(
        public val helpPageId: HelpPageId,
        public val account: Account? = null,
        public val destId: Int = -1,
    ) : NavDirections {
        public override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as a parcel. A type that implements neither throws only when arguments is read, not
            // when the object is built.
            if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                result.putParcelable("helpPageId", this.helpPageId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                result.putSerializable("helpPageId", this.helpPageId as Serializable)
            } else {
                throw UnsupportedOperationException(HelpPageId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike helpPageId, the nullable account has no else branch, so an Account that
            // implements neither interface is silently left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                result.putParcelable("account", this.account)
            } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                result.putSerializable("account", this.account as Serializable?)
            }
            // The -1 default matches the destId default used in TransferInFragmentArgs.
            result.putInt("destId", this.destId)
            return result
        }

        public override val actionId: Int = R.id.action_transferInFragment_to_helpFragment
    }

    public data class ActionTransferInFragmentToTransferInSuccessFragment(
        public val transactionId: String,
        public val amount: String,
        public val destId: Int,
        public val account: Account,
    ) : NavDirections {
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("transactionId", this.transactionId)
            result.putString("amount", this.amount)
            result.putInt("destId", this.destId)
            // Here account cannot be null, and the same Parcelable-then-Serializable order applies
            // as for helpPageId, with a throw if Account implements neither.
            if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                result.putParcelable("account", this.account as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                result.putSerializable("account", this.account as Serializable)
            } else {
                throw UnsupportedOperationException(Account::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        public override val actionId: Int =
            R.id.action_transferInFragment_to_transferInSuccessFragment
    }
}
