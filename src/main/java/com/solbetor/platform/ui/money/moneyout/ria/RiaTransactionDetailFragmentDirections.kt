/*
 * Builds the navigation actions that lead away from the Ria transaction detail screen. Each nested
 * data class pairs a fixed action id with the arguments Bundle its destination expects. The
 * companion functions are the only way to create them, because the outer class has a private
 * constructor. The Bundle is rebuilt from the current property values on every read of arguments,
 * using the same Parcelable-then-Serializable choice as RiaTransactionDetailFragmentArgs.toBundle.
 */
package com.solbetor.platform.ui.money.moneyout.ria

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

class RiaTransactionDetailFragmentDirections private constructor() {
  data class ActionRiaTransactionDetailToRiaActivityFragment(
    val riaType: RiaType
  ) : NavDirections {
    /**
     * The navigation graph resolves this id to the action and its target destination.
     */
    override val actionId: Int = R.id.action_riaTransactionDetail_to_riaActivityFragment

    /**
     * Holds only riaType, under the key "riaType". Because the argument is required, an
     * unsupported RiaType class throws rather than being dropped.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiaType::class.java)) {
          result.putParcelable("riaType", this.riaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiaType::class.java)) {
          result.putSerializable("riaType", this.riaType as Serializable)
        } else {
          throw UnsupportedOperationException(RiaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both arguments have defaults, so this action can be built with no arguments at all.
   */
  data class ActionMoneyTransferFragmentToSendMoneyListContactsFragment(
    val isBluebirdToWalmart: Boolean = false,
    val occupations: Array<CashPartnerOccupationsResponse>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_moneyTransferFragment_to_sendMoneyListContactsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isBluebirdToWalmart", this.isBluebirdToWalmart)
        // A null occupations array, the default, is still written under its key as a null value.
        result.putParcelableArray("occupations", this.occupations)
        return result
      }
  }

  data class ActionRiaTransactionDetailToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_riaTransactionDetail_to_helpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // account is optional. A null value is written as null, and the key is left out, without
        // throwing, when Account is neither Parcelable nor Serializable, unlike the required
        // helpPageId.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is always written, and it is -1 when the caller keeps the default.
        result.putInt("destId", this.destId)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionRiaTransactionDetailToRiaActivityFragment(riaType: RiaType): NavDirections =
        ActionRiaTransactionDetailToRiaActivityFragment(riaType)

    /**
     * These defaults repeat the data class defaults, so callers may leave out either argument.
     */
    @CheckResult
    fun actionMoneyTransferFragmentToSendMoneyListContactsFragment(
      isBluebirdToWalmart: Boolean = false,
      occupations: Array<CashPartnerOccupationsResponse>? = null
    ): NavDirections = ActionMoneyTransferFragmentToSendMoneyListContactsFragment(isBluebirdToWalmart, occupations)

    /**
     * Only helpPageId must be supplied. The other two fall back to null and -1.
     */
    @CheckResult
    fun actionRiaTransactionDetailToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1
    ): NavDirections = ActionRiaTransactionDetailToHelpFragment(helpPageId, account, destId)
  }
}
