/*
 * Builds the navigation actions that leave the money-transfer add-amount screen, one toward a
 * cash-pickup review and one toward help. Each action is a data class that carries its arguments
 * as properties, reports a fixed action id, and packs those properties into a Bundle under keys
 * named after them. The companion functions repeat the same parameters and defaults and are the
 * way callers obtain an action.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.RiaFlowEnum
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point; the outer class
 * itself holds no state.
 */
class MoneyTransferAddAmountFragmentDirections private constructor() {
  public data class ActionMoneyTransferAddAmountFragmentToCashPickupReviewFragment(
    public val payeeName: String,
    public val payeeAmount: String,
    public val payeeFee: String,
    public val agreementRequired: Boolean,
    public val selectedState: String = "",
    public val riaFlow: RiaFlowEnum = RiaFlowEnum.RIA_CASH_PICKUP,
    public val payeeId: String? = "null",
    public val occupation: String = ""
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_moneyTransferAddAmountFragment_to_cashPickupReviewFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle never alters
     * this action's properties.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("payeeName", this.payeeName)
      result.putString("payeeAmount", this.payeeAmount)
      result.putString("payeeFee", this.payeeFee)
      result.putBoolean("agreementRequired", this.agreementRequired)
      result.putString("selectedState", this.selectedState)
      // The type check runs at runtime on each read; if RiaFlowEnum is neither Parcelable nor
      // Serializable, the riaFlow key is left out without error, unlike helpPageId below.
      if (Parcelable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
        result.putParcelable("riaFlow", this.riaFlow as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
        result.putSerializable("riaFlow", this.riaFlow as Serializable)
      }
      // A null payeeId is still written, so the key exists with a null value.
      result.putString("payeeId", this.payeeId)
      result.putString("occupation", this.occupation)
      return result
    }
  }

  public data class ActionMoneyTransferAddAmountFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_moneyTransferAddAmountFragment_to_helpFragment

    /**
     * Every read fills helpPageId, account and destId in that order, and may throw before
     * returning.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
        result.putParcelable("helpPageId", this.helpPageId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
        result.putSerializable("helpPageId", this.helpPageId as Serializable)
      } else {
        // The throw means a HelpPageId type that cannot be bundled fails on every read of
        // arguments, not when the action is built.
        throw UnsupportedOperationException(HelpPageId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
        // The nullable cast lets a missing account pass through, storing a null value under the
        // key.
        result.putParcelable("account", this.account as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
        result.putSerializable("account", this.account as Serializable?)
      }
      // With the default, destId is stored as -1.
      result.putInt("destId", this.destId)
      return result
    }
  }

  companion object {
    /**
     * CheckResult flags a call whose returned action is discarded instead of being passed on, for
     * example to a navigate call.
     */
    @CheckResult
    public fun actionMoneyTransferAddAmountFragmentToCashPickupReviewFragment(
      payeeName: String,
      payeeAmount: String,
      payeeFee: String,
      agreementRequired: Boolean,
      selectedState: String = "",
      riaFlow: RiaFlowEnum = RiaFlowEnum.RIA_CASH_PICKUP,
      payeeId: String? = "null",
      occupation: String = ""
    ): NavDirections = ActionMoneyTransferAddAmountFragmentToCashPickupReviewFragment(payeeName,
        payeeAmount, payeeFee, agreementRequired, selectedState, riaFlow, payeeId, occupation)

    @CheckResult
    public fun actionMoneyTransferAddAmountFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1
    ): NavDirections = ActionMoneyTransferAddAmountFragmentToHelpFragment(helpPageId, account,
        destId)
  }
}
