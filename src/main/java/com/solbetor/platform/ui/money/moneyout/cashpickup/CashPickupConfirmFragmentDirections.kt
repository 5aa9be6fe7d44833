/*
 * Builds the navigation actions that lead away from the cash pickup confirm screen. Each action
 * pairs a destination action id with a Bundle of arguments. Callers go through the companion's
 * factory functions. The one action that takes no arguments uses ActionOnlyNavDirections, and
 * every other action uses a data class whose getter rebuilds the Bundle each time it is read.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class serves only as a namespace for the nested
 * actions and the companion.
 */
class CashPickupConfirmFragmentDirections private constructor() {
  data class ActionCashPickupConfirmFragmentToCashPickupScreenFragment(
    public val selectedState: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cashPickupConfirmFragment_to_cashPickupScreenFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedState", this.selectedState)
        return result
      }
  }

  data class ActionCashPickupConfirmFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cashPickupConfirmFragment_to_helpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on the class at runtime. Parcelable wins if HelpPageId is both
        // Parcelable and Serializable. If it is neither, the exception is thrown when arguments is
        // read, not when the action is constructed.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // account may be null and is stored as null. If Account is neither Parcelable nor
        // Serializable, the key is silently omitted, unlike helpPageId, which throws in that case.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is always written, as -1 when the caller did not supply one.
        result.putInt("destId", this.destId)
        return result
      }
  }

  data class ActionCashPickupConfirmFragmentToProfileEditAddressFragment(
    public val handleBack: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cashPickupConfirmFragment_to_profileEditAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // handleBack is always written, as 0 when the caller did not supply one.
        result.putInt("handleBack", this.handleBack)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionCashPickupConfirmFragmentToCashPickupStateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashPickupConfirmFragment_to_cashPickupStateFragment)

    @CheckResult
    public fun actionCashPickupConfirmFragmentToCashPickupScreenFragment(selectedState: String = ""):
        NavDirections =
        ActionCashPickupConfirmFragmentToCashPickupScreenFragment(selectedState)

    @CheckResult
    public fun actionCashPickupConfirmFragmentToProfileEditAddressFragment(handleBack: Int = 0):
        NavDirections = ActionCashPickupConfirmFragmentToProfileEditAddressFragment(handleBack)

    /**
     * The default values here repeat those of the data class, so omitting an argument gives the
     * same Bundle contents either way.
     */
    @CheckResult
    public fun actionCashPickupConfirmFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1
    ): NavDirections = ActionCashPickupConfirmFragmentToHelpFragment(helpPageId, account, destId)
  }
}
