/*
 * Builds the navigation directions that lead away from the bill pay screen. The pay-a-bill and
 * activity actions take no arguments and wrap a fixed action id in ActionOnlyNavDirections. The
 * help action returns a data class that holds a help page id, an optional account and a
 * destination id. It packs these values into a new Bundle each time navigation reads its
 * arguments.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

@StabilityInferred(parameters = 1)
class BillPayFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionBillPayFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1,
    ): NavDirections = ActionBillPayFragmentToHelpFragment(helpPageId, account, destId)

    @CheckResult
    fun actionBillPayFragmentToPayABillFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_billPayFragment_to_payABillFragment)

    @CheckResult
    fun actionBillPayFragmentToBillPayActivityFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_billPayFragment_to_billPayActivityFragment)
  }

  data class ActionBillPayFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1,
  ) : NavDirections {
    /**
     * Fixed for every instance, so only the argument values differ between two help directions.
     */
    override val actionId: Int = R.id.action_billPayFragment_to_helpFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A HelpPageId that is neither Parcelable nor Serializable fails here with
        // UnsupportedOperationException. The failure comes when the arguments are read, not when
        // the direction object is built.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike helpPageId, there is no throwing branch here. If Account matches neither type,
        // the "account" key is left out of the bundle instead of failing.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // If the caller passes nothing, the stored value is -1, the default in both the factory
        // and the constructor.
        result.putInt("destId", this.destId)
        return result
      }
  }
}
