/*
 * Builds the navigation requests that leave the request-money screen for four destinations:
 * money-in, money help, the success confirmation and a web view. Each destination that takes
 * arguments has a data class. It pairs a fixed action resource ID with the argument values and
 * turns those values into a Bundle only when its arguments property is read. The companion
 * factories are the entry points. They wrap the values in those classes or, for money-in, in a
 * directions object carrying only the action ID. The caller hands the returned NavDirections to
 * navigation, which reads actionId and arguments.
 */
package com.solbetor.platform.ui.money.moneyin.requestmoney

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

@StabilityInferred(parameters = 1)
class RequestMoneyFragmentDirections private constructor() {
  data class ActionRequestMoneyFragmentToRequestMoneySuccessConfirmationFragment(
    public val transactionId: String = "",
    public val contactName: String = "",
    public val amount: String = "",
    public val account: Account? = null,
    public val destination: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_requestMoneyFragment_to_requestMoneySuccessConfirmationFragment

    /**
     * A new Bundle is built on every read, and each key must match the argument name the
     * destination reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("contactName", this.contactName)
        result.putString("amount", this.amount)
        // The account's type is checked at run time. If Account is Parcelable it is stored with
        // putParcelable, or else if it is Serializable with putSerializable. If it is neither, the
        // "account" key is left out entirely. A null account is stored as a null value under the
        // key, since both casts allow null.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        result.putString("destination", this.destination)
        return result
      }
  }

  data class ActionRequestMoneyFragmentToMoneyHelpFragment(
    public val isOkayButtonVisible: Boolean = true,
    public val type: String = "MoneyOutFragment"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_requestMoneyFragment_to_MoneyHelpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOkayButtonVisible", this.isOkayButtonVisible)
        result.putString("type", this.type)
        return result
      }
  }

  data class ActionRequestMoneyFragmentToWebViewFragment(
    public val WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
    public val account: Account? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_requestMoneyFragment_to_webViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // WebNavigation goes through the same Parcelable-then-Serializable check, but its cast is
        // non-null because the property cannot be null.
        if (Parcelable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putParcelable("WebNavigation", this.WebNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putSerializable("WebNavigation", this.WebNavigation as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Money-in takes no arguments, so the action ID alone is enough.
     */
    @CheckResult
    public fun actionRequestMoneyFragmentToMoneyInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_requestMoneyFragment_to_MoneyInFragment)

    /**
     * These defaults match the data class, so a call with no arguments gives isOkayButtonVisible
     * true and type "MoneyOutFragment".
     */
    @CheckResult
    public fun actionRequestMoneyFragmentToMoneyHelpFragment(isOkayButtonVisible: Boolean = true,
        type: String = "MoneyOutFragment"): NavDirections = ActionRequestMoneyFragmentToMoneyHelpFragment(isOkayButtonVisible,
        type)

    @CheckResult
    public fun actionRequestMoneyFragmentToRequestMoneySuccessConfirmationFragment(
      transactionId: String = "",
      contactName: String = "",
      amount: String = "",
      account: Account? = null,
      destination: String = "",
    ): NavDirections = ActionRequestMoneyFragmentToRequestMoneySuccessConfirmationFragment(transactionId,
        contactName, amount, account, destination)

    @CheckResult
    public fun actionRequestMoneyFragmentToWebViewFragment(WebNavigation: WebViewEventType =
        WebViewEventType.GOTO_ACCOUNT, account: Account? = null): NavDirections =
        ActionRequestMoneyFragmentToWebViewFragment(WebNavigation, account)
  }
}
