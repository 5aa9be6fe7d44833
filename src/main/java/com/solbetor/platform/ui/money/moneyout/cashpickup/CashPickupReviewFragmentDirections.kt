/*
 * Builds the navigation actions that leave the cash pickup review screen, one to a help page and
 * one to the success screen. Companion factory functions only wrap their inputs in data classes
 * that implement NavDirections. Each class pairs a fixed action id with an `arguments` getter that
 * packs the fields into a Bundle when it is read. For custom types, the getter checks at runtime
 * whether the class is Parcelable or Serializable and uses the matching put call.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.RiaFlowEnum
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.CashPickupSuccessResponse
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

@StabilityInferred(parameters = 1)
class CashPickupReviewFragmentDirections private constructor() {
  public companion object {
    /**
     * The defaults (null account, destId -1) match the data class defaults, so omitting them here
     * gives the same Bundle.
     */
    @CheckResult
    public fun actionCashPickupReviewFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1,
    ): NavDirections = ActionCashPickupReviewFragmentToHelpFragment(helpPageId, account, destId)

    /**
     * If `riaFlow` is omitted, it becomes RIA_CASH_PICKUP. `amount` is passed on as the given
     * String without parsing.
     */
    @CheckResult
    public fun actionCashPickupReviewFragmentToCashPickupSuccessFragment(
      cashPickupSuccessResponse: CashPickupSuccessResponse,
      amount: String,
      pickUpPerson: String?,
      riaFlow: RiaFlowEnum = RiaFlowEnum.RIA_CASH_PICKUP,
    ): NavDirections = ActionCashPickupReviewFragmentToCashPickupSuccessFragment(cashPickupSuccessResponse, amount, pickUpPerson, riaFlow)
  }

  public data class ActionCashPickupReviewFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    /**
     * This must match the action id in the navigation graph, or navigating with these directions
     * fails to resolve.
     */
    override val actionId: Int = R.id.action_cashPickupReviewFragment_to_helpFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not change this
        // object or later reads.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          // `helpPageId` is required, so a type that is neither Parcelable nor Serializable makes
          // reading `arguments` throw instead of dropping the value.
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable casts let a null account be stored under its key. If Account is neither
        // Parcelable nor Serializable, the key is left out and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // The -1 default is written as is, so the receiver always finds a `destId` key.
        result.putInt("destId", this.destId)
        return result
      }
  }

  public data class ActionCashPickupReviewFragmentToCashPickupSuccessFragment(
    public val cashPickupSuccessResponse: CashPickupSuccessResponse,
    public val amount: String,
    public val pickUpPerson: String?,
    public val riaFlow: RiaFlowEnum = RiaFlowEnum.RIA_CASH_PICKUP,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_cashPickupReviewFragment_to_cashPickupSuccessFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java)) {
          result.putParcelable("cashPickupSuccessResponse",
              this.cashPickupSuccessResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashPickupSuccessResponse::class.java)) {
          result.putSerializable("cashPickupSuccessResponse",
              this.cashPickupSuccessResponse as Serializable)
        } else {
          throw UnsupportedOperationException(CashPickupSuccessResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("amount", this.amount)
        // A null `pickUpPerson` is still stored under its key, as a null String.
        result.putString("pickUpPerson", this.pickUpPerson)
        // There is no else branch here, so a RiaFlowEnum type that is neither Parcelable nor
        // Serializable is left out of the Bundle without an error.
        if (Parcelable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
          result.putParcelable("riaFlow", this.riaFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiaFlowEnum::class.java)) {
          result.putSerializable("riaFlow", this.riaFlow as Serializable)
        }
        return result
      }
  }
}
