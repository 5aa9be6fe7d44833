/*
 * Builds the navigation requests that lead away from the dashboard screen. Each request pairs a
 * navigation action resource id with a Bundle of named arguments. The data classes hold typed
 * arguments and only turn them into a Bundle when their `arguments` getter is read, which a
 * NavController does when it navigates. The companion object's factory functions are the entry
 * points that create these requests. Routes that take no arguments get ActionOnlyNavDirections
 * instead. Object arguments are stored as Parcelable when their declared type implements it,
 * otherwise as Serializable. Every key written here must match the name the receiving screen
 * reads.
 */
package com.solbetor.platform.ui.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.EnrollOverDraftProtectionResponse
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.remote.ResetPhoneRequest
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only serves as a namespace
 * for the nested direction types and the companion factories.
 */
public class DashboardFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal field values compare equal, so repeated navigation
   * requests with the same arguments are interchangeable.
   */
  public data class ActionDashboardFragmentToAccountDetailFragment(
    public val accountId: String,
    public val account: Account,
    public val from: String = "",
    public val showRedeemDialogOnLoad: Boolean = false,
  ) : NavDirections {
    /**
     * The resource id must name an action declared in the navigation graph from the dashboard
     * destination; otherwise navigating with this request fails at runtime.
     */
    public override val actionId: Int = R.id.action_dashboardFragment_to_accountDetailFragment

    /**
     * The getter builds a fresh Bundle on every read instead of caching one, so each navigation
     * call gets its own copy of the arguments.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        // The check is made against the declared class Account, not the runtime object, so the
        // same branch is taken on every call. If Account implements neither interface, every read
        // of `arguments` throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Default values are written too, so "from" and "showRedeemDialogOnLoad" are always
        // present in the Bundle even when the caller did not supply them.
        result.putString("from", this.from)
        result.putBoolean("showRedeemDialogOnLoad", this.showRedeemDialogOnLoad)
        return result
      }
  }

  public data class ActionDashboardFragmentToErrorFragment(
    public val errorType: ERROR_TYPE,
    public val incident: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_errorFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // If ERROR_TYPE is an enum that does not also implement Parcelable, java.lang.Enum makes
        // it Serializable, so the second branch stores it.
        if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putSerializable("errorType", this.errorType as Serializable)
        } else {
          throw UnsupportedOperationException(ERROR_TYPE::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The incident text is stored whether or not it was given; a caller that omits it still
        // produces the key with its default value.
        result.putString("incident", this.incident)
        return result
      }
  }

  public data class ActionDashboardFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_helpFragment

    /**
     * For example, a request created with only a help page id yields "helpPageId", then "account"
     * mapped to null, then "destId" mapped to the int -1.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
        // The nullable account is cast to a nullable interface type, so a null value passes the
        // cast and is stored as a present key holding null. There is no throwing else branch here,
        // so if Account implements neither interface the "account" key is left out entirely.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // -1 is stored as a plain int whenever the caller gives no destination id; the receiving
        // screen must read it with the same key and type.
        result.putInt("destId", this.destId)
        return result
      }
  }

  public data class ActionDashboardFragmentToMoneyHelpFragment(
    public val isOkayButtonVisible: Boolean = true,
    public val type: String = "MoneyOutFragment",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_moneyHelpFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // This Bundle holds only a boolean and a string, so no type check is needed; with defaults
        // it carries true and "MoneyOutFragment".
        val result = Bundle()
        result.putBoolean("isOkayButtonVisible", this.isOkayButtonVisible)
        result.putString("type", this.type)
        return result
      }
  }

  public data class
      ActionDashboardFragmentToOverDraftProtectionStatusFragment(
    public val overdraftProtectionStatusResponse: EnrollOverDraftProtectionResponse? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_dashboardFragment_to_overDraftProtectionStatusFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The value is passed without a cast, which compiles only because
        // EnrollOverDraftProtectionResponse is statically a Parcelable, so this branch is the one
        // that runs. A null response is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
          result.putParcelable("overdraftProtectionStatusResponse",
              this.overdraftProtectionStatusResponse)
        } else if (Serializable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
          result.putSerializable("overdraftProtectionStatusResponse",
              this.overdraftProtectionStatusResponse as Serializable?)
        }
        return result
      }
  }

  public data class ActionDashboardFragmentToTransactionDetailsFragment(
    public val accountId: String,
    public val cameFor: String,
    public val cameFrom: String = "",
    public val accountType: String = "",
  ) : NavDirections {
    /**
     * This route carries two required strings, accountId and cameFor, plus two optional strings
     * that default to empty values.
     */
    public override val actionId: Int = R.id.action_dashboardFragment_to_transactionDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putString("cameFor", this.cameFor)
        result.putString("cameFrom", this.cameFrom)
        result.putString("accountType", this.accountType)
        return result
      }
  }

  /**
   * Every argument is optional, so this direction can be built with no arguments at all.
   */
  public data class ActionDashboardFragmentToTransferOutMainAccountFragment(
    public val accountId: String? = null,
    public val destId: Int = -1,
    public val account: Account? = null,
    public val backToAccountId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_transferOutMainAccountFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // putString accepts null, so a missing accountId still produces the key, mapped to null.
        // The same holds for backToAccountId below.
        result.putString("accountId", this.accountId)
        result.putInt("destId", this.destId)
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        result.putString("backToAccountId", this.backToAccountId)
        return result
      }
  }

  public data class ActionDashboardFragmentToVerifyPhoneNumberFragment(
    public val resetPhoneRequest: ResetPhoneRequest,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_verifyPhoneNumberFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          // The request is passed without a cast, so ResetPhoneRequest is statically Parcelable
          // and is stored with putParcelable.
          result.putParcelable("resetPhoneRequest", this.resetPhoneRequest)
        } else if (Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          result.putSerializable("resetPhoneRequest", this.resetPhoneRequest as Serializable)
        } else {
          throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The Account is stored under the key "goal" rather than "account", so the receiving screen must
   * read it by that name.
   */
  public data class ActionDashboardFragmentToViewGoalFragment(
    public val goal: Account,
    public val goalsCount: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_viewGoalFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("goal", this.goal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("goal", this.goal as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // goalsCount defaults to 0 and is always written as an int.
        result.putInt("goalsCount", this.goalsCount)
        return result
      }
  }

  /**
   * The property name, including its capital W, is used unchanged as the Bundle key
   * "WebNavigation"; with no arguments the request carries GOTO_ACCOUNT and a null account.
   */
  public data class ActionDashboardFragmentToWebViewFragment(
    public val WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
    public val account: Account? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_webViewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Neither branch here throws, so if WebViewEventType implements neither interface, the key
        // is omitted and the receiving screen falls back to whatever it uses when the argument is
        // absent.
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

  public data class ActionDashboardFragmenttToAccountSettingsFragment(
    public val account: Account,
    public val isPrimaryAccount: Boolean = false,
  ) : NavDirections {
    /**
     * The action id is spelled exactly like the class name, and the navigation graph must declare
     * an action with that same name.
     */
    public override val actionId: Int = R.id.action_dashboardFragmentt_to_accountSettingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isPrimaryAccount", this.isPrimaryAccount)
        return result
      }
  }

  /**
   * The factories mirror the constructors and their defaults one to one, so callers can build any
   * direction through a single companion call with named arguments.
   */
  public companion object {
    @CheckResult
    public fun actionDashboardFragmentToActivateCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_activateCardFragment)

    @CheckResult
    public fun actionDashboardFragmentToAddGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_addGoalFragment)

    @CheckResult
    public fun actionDashboardFragmentToCreateSubAccountInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_CreateSubAccountInfoFragment)

    @CheckResult
    public fun actionDashboardFragmentToOverDraftProtectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_overDraftProtectionFragment)

    @CheckResult
    public fun actionDashboardFragmentToSubAccountListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_subAccountListFragment)

    @CheckResult
    public fun actionDashboardFragmentToVirtualCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_virtualCardFragment)

    @CheckResult
    public
        /**
         * Forwards the arguments in constructor order. Account must still be Parcelable or
         * Serializable, or the exception surfaces later, when `arguments` is read.
         */
        fun actionDashboardFragmentToAccountDetailFragment(accountId: String, account: Account,
        from: String = "", showRedeemDialogOnLoad: Boolean = false): NavDirections =
        ActionDashboardFragmentToAccountDetailFragment(accountId, account, from,
        showRedeemDialogOnLoad)

    @CheckResult
    public
        /**
         * An empty incident is the default, so callers may pass just the error type.
         */
        fun actionDashboardFragmentToErrorFragment(errorType: ERROR_TYPE, incident: String = ""):
        NavDirections = ActionDashboardFragmentToErrorFragment(errorType, incident)

    @CheckResult
    public
        /**
         * destId keeps the -1 default of the data class, so omitting it and passing -1 explicitly
         * give equal requests.
         */
        fun actionDashboardFragmentToHelpFragment(helpPageId: HelpPageId, account: Account? = null,
        destId: Int = -1): NavDirections =
        ActionDashboardFragmentToHelpFragment(helpPageId, account, destId)

    @CheckResult
    public fun actionDashboardFragmentToMoneyHelpFragment(isOkayButtonVisible: Boolean = true,
        type: String = "MoneyOutFragment"): NavDirections =
        ActionDashboardFragmentToMoneyHelpFragment(isOkayButtonVisible, type)

    @CheckResult
    public
        fun
        /**
         * With no argument this produces a request whose Bundle maps
         * "overdraftProtectionStatusResponse" to null.
         */
        actionDashboardFragmentToOverDraftProtectionStatusFragment(overdraftProtectionStatusResponse: EnrollOverDraftProtectionResponse? = null):
        NavDirections =
        ActionDashboardFragmentToOverDraftProtectionStatusFragment(overdraftProtectionStatusResponse)

    @CheckResult
    public
        /**
         * The order of the positional arguments matters: accountId comes before cameFor, and both
         * are plain strings, so swapping them compiles silently.
         */
        fun actionDashboardFragmentToTransactionDetailsFragment(accountId: String,
        cameFor: String, cameFrom: String = "", accountType: String = ""): NavDirections =
        ActionDashboardFragmentToTransactionDetailsFragment(accountId, cameFor, cameFrom,
        accountType)

    @CheckResult
    public
        /**
         * accountId and backToAccountId are both nullable strings in adjacent-but-separated
         * positions, so named arguments avoid passing one in place of the other.
         */
        fun actionDashboardFragmentToTransferOutMainAccountFragment(accountId: String? = null,
        destId: Int = -1, account: Account? = null, backToAccountId: String? = null): NavDirections
        =
        ActionDashboardFragmentToTransferOutMainAccountFragment(accountId, destId, account,
        backToAccountId)

    @CheckResult
    public
        /**
         * The request argument is required, with no default value.
         */
        fun actionDashboardFragmentToVerifyPhoneNumberFragment(resetPhoneRequest: ResetPhoneRequest):
        NavDirections = ActionDashboardFragmentToVerifyPhoneNumberFragment(resetPhoneRequest)

    @CheckResult
    public
        /**
         * Builds the goal route; a goal count left out is recorded as 0.
         */
        fun actionDashboardFragmentToViewGoalFragment(goal: Account, goalsCount: Int = 0):
        NavDirections = ActionDashboardFragmentToViewGoalFragment(goal, goalsCount)

    @CheckResult
    public
        fun
        /**
         * Calling this with no arguments opens the web view with GOTO_ACCOUNT and no account.
         */
        actionDashboardFragmentToWebViewFragment(WebNavigation: WebViewEventType =
        WebViewEventType.GOTO_ACCOUNT, account: Account? = null): NavDirections =
        ActionDashboardFragmentToWebViewFragment(WebNavigation, account)

    @CheckResult
    public
        /**
         * isPrimaryAccount defaults to false, so callers must pass true explicitly for a primary
         * account.
         */
        fun actionDashboardFragmenttToAccountSettingsFragment(account: Account, isPrimaryAccount:
        Boolean = false): NavDirections = ActionDashboardFragmenttToAccountSettingsFragment(account,
        isPrimaryAccount)
  }
}
