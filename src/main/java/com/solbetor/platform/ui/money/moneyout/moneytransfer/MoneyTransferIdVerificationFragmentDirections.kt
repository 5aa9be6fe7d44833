/*
 * Builds the two navigation actions available from the ID verification screen. Each action pairs
 * an action id from R with an argument Bundle. The companion factory methods construct the nested
 * data classes and pass the default argument values through. The navigation framework then reads
 * actionId and arguments from the returned NavDirections. The outer class has a private
 * constructor and cannot be instantiated.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

class MoneyTransferIdVerificationFragmentDirections private constructor() {
  data class ActionMoneyTransferIdVerificationFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_moneyTransferIdVerificationFragment_to_helpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This runtime type check picks the Bundle method: Parcelable is tried first, then
        // Serializable. If the type is neither, every read of arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike helpPageId, an Account type that is neither Parcelable nor Serializable is left
        // out of the Bundle without an error. A null account is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is -1 when the caller does not pass one.
        result.putInt("destId", this.destId)
        return result
      }
  }

  data class ActionMoneyTransferIdVerificationFragmentToSendMoneyListContactsFragment(
    val isBluebirdToWalmart: Boolean = false,
    val occupations: Array<CashPartnerOccupationsResponse>? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_moneyTransferIdVerificationFragment_to_sendMoneyListContactsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isBluebirdToWalmart", this.isBluebirdToWalmart)
        // A null occupations array is written as a null entry under the key rather than being
        // omitted.
        result.putParcelableArray("occupations", this.occupations as Array<out Parcelable>?)
        return result
      }
  }

  companion object {
    @CheckResult
    public
        fun actionMoneyTransferIdVerificationFragmentToHelpFragment(helpPageId: HelpPageId,
        account: Account? = null, destId: Int = -1): NavDirections =
        ActionMoneyTransferIdVerificationFragmentToHelpFragment(helpPageId, account, destId)

    @CheckResult
    public
        /**
         * Both arguments are optional, so calling this with no arguments gives isBluebirdToWalmart
         * false and occupations null.
         */
        fun actionMoneyTransferIdVerificationFragmentToSendMoneyListContactsFragment(
        isBluebirdToWalmart: Boolean = false,
        occupations: Array<CashPartnerOccupationsResponse>? = null): NavDirections =
        ActionMoneyTransferIdVerificationFragmentToSendMoneyListContactsFragment(isBluebirdToWalmart,
        occupations)
  }
}
