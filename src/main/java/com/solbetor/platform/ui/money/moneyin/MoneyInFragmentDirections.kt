/*
 * Builds the navigation requests that the money-in screen hands to the Navigation component, each
 * pairing an action resource id with a Bundle of arguments. The companion factory functions are
 * the entry points. Those for destinations with arguments return one of the nested data classes;
 * the rest return ActionOnlyNavDirections, which carries only the id. Each nested class is
 * immutable and builds a fresh Bundle every time its arguments getter is read, so the key strings
 * there must match the names the receiving destination reads.
 */
package com.solbetor.platform.ui.money.moneyin

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.BarcodeRetailer
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

/**
 * Serves only as a namespace: the private constructor means no instance exists, and all access
 * goes through the companion object.
 */
class MoneyInFragmentDirections private constructor() {
  /**
   * Sends a web-view event type, which defaults to GOTO_ACCOUNT, and an optional account to the
   * web view destination; as a data class, two instances with equal fields compare equal.
   */
  data class ActionMoneyInFragmentToWebViewFragment(
    public val WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
    public val account: Account? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_moneyInFragment_to_webViewFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared class, not the runtime value, so it is the same
        // on every call. If WebViewEventType is neither Parcelable nor Serializable, no
        // WebNavigation key is written and no error is raised, unlike the required arguments in
        // the classes below.
        if (Parcelable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putParcelable("WebNavigation", this.WebNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putSerializable("WebNavigation", this.WebNavigation as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          // Because account is nullable, the nullable casts let a null account be stored as a null
          // value under the key instead of failing. If Account supports neither interface, the key
          // is left out entirely.
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        return result
      }
  }

  /**
   * Takes a required help page id plus an optional account and destId, where -1 is the default
   * destId.
   */
  data class ActionMoneyInFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_moneyInFragment_to_helpFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // helpPageId is required, so a type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException when the Bundle is read, not when this object is
        // constructed.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is always written. For example, actionMoneyInFragmentToHelpFragment(page) yields
        // destId = -1 in the Bundle, so the receiver never finds the key missing.
        result.putInt("destId", this.destId)
        return result
      }
  }

  /**
   * Takes a required error type and an incident string that defaults to empty.
   */
  data class ActionMoneyInFragmentToErrorFragment3(
    public val errorType: ERROR_TYPE,
    public val incident: String = "",
  ) : NavDirections {
    override public val actionId: Int = R.id.action_MoneyInFragment_to_errorFragment3

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same parcel-or-serialize choice as helpPageId, throwing when ERROR_TYPE
        // supports neither interface.
        if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putSerializable("errorType", this.errorType as Serializable)
        } else {
          throw UnsupportedOperationException(ERROR_TYPE::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Because incident defaults to an empty string, the key is present even when the caller
        // supplied nothing.
        result.putString("incident", this.incident)
        return result
      }
  }

  data class ActionMoneyInFragmentToMoneyHelpFragment(
    public val isOkayButtonVisible: Boolean = true,
    public val type: String = "MoneyOutFragment",
  ) : NavDirections {
    override public val actionId: Int = R.id.action_MoneyInFragment_to_MoneyHelpFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are always written; with the defaults, the Bundle holds isOkayButtonVisible =
        // true and type = "MoneyOutFragment".
        result.putBoolean("isOkayButtonVisible", this.isOkayButtonVisible)
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * Takes one required retailer argument with no default, so every caller must supply a
   * BarcodeRetailer.
   */
  data class ActionMoneyInFragmentToRetailerBarcodeFragment(
    public val retailerBarcode: BarcodeRetailer,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_moneyInFragment_to_retailerBarcodeFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // An unsupported BarcodeRetailer type throws here, the same way as the other required
        // arguments.
        if (Parcelable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
          result.putParcelable("retailerBarcode", this.retailerBarcode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
          result.putSerializable("retailerBarcode", this.retailerBarcode as Serializable)
        } else {
          throw UnsupportedOperationException(BarcodeRetailer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionMoneyInFragmentToTransferInFragment(
    public val accountId: String? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_MoneyInFragment_to_transferInFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // accountId may be null, and putString then stores the null under the key, so the receiver
        // sees the key present with a null value.
        result.putString("accountId", this.accountId)
        result.putInt("destId", this.destId)
        return result
      }
  }

  /**
   * Uses the same fields and keys, accountId and destId, as the money-in transfer action, but is
   * bound to the action id that starts from the help destination.
   */
  data class ActionHelpFragmentToTransferInFragment(
    public val accountId: String? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_helpFragment_to_transferInFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putInt("destId", this.destId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionMoneyInFragmentToTransferInFragment(accountId: String? = null, destId: Int =
        -1): NavDirections = ActionMoneyInFragmentToTransferInFragment(accountId, destId)

    /**
     * Destinations that need no arguments get an ActionOnlyNavDirections, whose argument Bundle is
     * empty.
     */
    @CheckResult
    public fun actionMoneyInFragmentToGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyInFragment_to_goalsFragment)

    @CheckResult
    public fun actionMoneyInFragmentToIngoAuthorizationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyInFragment_to_ingoAuthorizationFragment)

    @CheckResult
    public fun actionMoneyInFragmentToRequestMoneyListContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyInFragment_to_requestMoneyListContactsFragment)

    @CheckResult
    public fun actionMoneyInFragmentToAddCashLocationsWithBarcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moneyInFragment_to_addCashLocationsWithBarcodeFragment)

    /**
     * Passes the retailer straight through; serialization happens only later, when the arguments
     * Bundle is read.
     */
    @CheckResult
    public fun actionMoneyInFragmentToRetailerBarcodeFragment(retailerBarcode: BarcodeRetailer):
        NavDirections = ActionMoneyInFragmentToRetailerBarcodeFragment(retailerBarcode)

    @CheckResult
    public fun actionMoneyInFragmentToIngoPermissionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyInFragment_to_ingoPermissionsFragment)

    @CheckResult
    public fun actionMoneyInFragmentToAddMoneyFromExternal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyInFragment_to_addMoneyFromExternal)

    @CheckResult
    public fun actionMoneyInFragmentToDirectDepositInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyInFragment_to_directDepositInfoFragment)

    /**
     * The defaults mirror the data class, so a call with no arguments requests GOTO_ACCOUNT with
     * no account.
     */
    @CheckResult
    public fun actionMoneyInFragmentToWebViewFragment(WebNavigation: WebViewEventType =
        WebViewEventType.GOTO_ACCOUNT, account: Account? = null): NavDirections =
        ActionMoneyInFragmentToWebViewFragment(WebNavigation, account)

    /**
     * Only helpPageId is required; account defaults to null and destId to -1.
     */
    @CheckResult
    public fun actionMoneyInFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1,
    ): NavDirections = ActionMoneyInFragmentToHelpFragment(helpPageId, account, destId)

    /**
     * incident defaults to an empty string, matching the data class.
     */
    @CheckResult
    public fun actionMoneyInFragmentToErrorFragment3(errorType: ERROR_TYPE, incident: String = ""):
        NavDirections = ActionMoneyInFragmentToErrorFragment3(errorType, incident)

    /**
     * With no arguments, the result shows the okay button and passes type "MoneyOutFragment".
     */
    @CheckResult
    public fun actionMoneyInFragmentToMoneyHelpFragment(isOkayButtonVisible: Boolean = true,
        type: String = "MoneyOutFragment"): NavDirections =
        ActionMoneyInFragmentToMoneyHelpFragment(isOkayButtonVisible, type)

    /**
     * Shares its defaults with the money-in transfer factory but produces the help-sourced action
     * id.
     */
    @CheckResult
    public fun actionHelpFragmentToTransferInFragment(accountId: String? = null, destId: Int = -1):
        NavDirections = ActionHelpFragmentToTransferInFragment(accountId, destId)

    /**
     * This action id and the two that follow start from the help and web view destinations. The
     * Navigation component resolves an action only where the graph makes it reachable from the
     * current destination.
     */
    @CheckResult
    public fun actionHelpFragmentToAddCashLocationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_addCashLocationsFragment)

    @CheckResult
    public fun actionHelpFragmentToAddCashLocationsWithBarcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_addCashLocationsWithBarcodeFragment)

    /**
     * Takes no arguments, so the splash destination receives an empty Bundle.
     */
    @CheckResult
    public fun actionWebViewFragmentToSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webViewFragment_to_splashFragment)
  }
}
