/*
 * Builds the navigation directions for leaving the add-amount screen. Each nested data class pairs
 * one fixed action id with the values it writes into a Bundle. The companion's factory functions
 * build those classes with the same defaults, or an argument-free action for the money-out route.
 * A caller hands the returned NavDirections to a navigation controller, which reads actionId and
 * arguments. The Bundle keys must match the names the destination reads back.
 */
package com.solbetor.platform.ui.money.moneyout.addamount

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated; only its nested classes and
 * companion functions are used.
 */
@StabilityInferred(parameters = 1)
class AddAmountFragmentDirections private constructor() {
  /**
   * Every argument has a default, so the destination can be reached with no data at all; empty
   * strings stand in for missing text.
   */
  data class ActionAddAmountFragmentToSendMoneySuccessConfirmationFragment(
    val transactionId: String = "",
    val contactName: String = "",
    val amount: String = "",
    val account: Account? = null,
    val destination: String = "",
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addAmountFragment_to_sendMoneySuccessConfirmationFragment

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A fresh Bundle is built on every read of arguments, so callers never share or mutate one
        // instance.
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("contactName", this.contactName)
        result.putString("amount", this.amount)
        // Whether Account goes in as a Parcelable or as a Serializable is decided at runtime. If
        // Account is neither, the key is left out without any error. A null account is still
        // written under the key when a branch applies.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        result.putString("destination", this.destination)
        return result
      }
  }

  /**
   * helpPageId has no default, so every caller must supply it.
   */
  data class ActionAddAmountFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1,
  ) : NavDirections {
    override val actionId: Int = R.id.action_addAmountFragment_to_helpFragment

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
                  // The failure surfaces only when arguments is read, not when the directions
                  // object is built. An enum type passes, because Java enums are Serializable and
                  // take the branch above.
                  throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // When the caller omits destId, the default of -1 is written as is.
        result.putInt("destId", this.destId)
        return result
      }
  }

  /**
   * WebNavigation defaults to GOTO_ACCOUNT, so omitting it still sends a concrete value.
   */
  data class ActionAddAmountFragmentToWebViewFragment(
    val WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
    val account: Account? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_addAmountFragment_to_webViewFragment

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Unlike helpPageId, a WebViewEventType that is neither Parcelable nor Serializable is
        // skipped silently rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putParcelable("WebNavigation", this.WebNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putSerializable("WebNavigation", this.WebNavigation as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        return result
      }
  }

  data class ActionAddAmountFragmentToMoneyHelpFragment(
    val isOkayButtonVisible: Boolean = true,
    val type: String = "MoneyOutFragment",
  ) : NavDirections {
    override val actionId: Int = R.id.action_addAmountFragment_to_MoneyHelpFragment

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // A Boolean and a String need no type check and are written directly.
        result.putBoolean("isOkayButtonVisible", this.isOkayButtonVisible)
        result.putString("type", this.type)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionAddAmountFragmentToMoneyOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addAmountFragment_to_MoneyOutFragment)

    /**
     * This only forwards its arguments positionally, so the parameter order must stay aligned with
     * the data class constructor.
     */
    @CheckResult
    public fun actionAddAmountFragmentToSendMoneySuccessConfirmationFragment(
      transactionId: String = "",
      contactName: String = "",
      amount: String = "",
      account: Account? = null,
      destination: String = "",
    ): NavDirections = ActionAddAmountFragmentToSendMoneySuccessConfirmationFragment(
        transactionId,
        contactName,
        amount,
        account,
        destination
    )

    @CheckResult
    public fun actionAddAmountFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1,
    ): NavDirections = ActionAddAmountFragmentToHelpFragment(helpPageId, account, destId)

    /**
     * For example, calling this with no arguments yields directions whose Bundle holds
     * GOTO_ACCOUNT under "WebNavigation" and a null "account".
     */
    @CheckResult
    public fun actionAddAmountFragmentToWebViewFragment(
      WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
      account: Account? = null,
    ): NavDirections = ActionAddAmountFragmentToWebViewFragment(WebNavigation, account)

    /**
     * With the defaults, the Bundle holds true under "isOkayButtonVisible" and "MoneyOutFragment"
     * under "type".
     */
    @CheckResult
    public fun actionAddAmountFragmentToMoneyHelpFragment(
      isOkayButtonVisible: Boolean = true,
      type: String = "MoneyOutFragment",
    ): NavDirections = ActionAddAmountFragmentToMoneyHelpFragment(isOkayButtonVisible,
        type)
  }
}
