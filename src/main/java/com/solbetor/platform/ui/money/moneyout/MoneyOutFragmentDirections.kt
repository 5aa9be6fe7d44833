/*
 * Builds the navigation requests for each action that leaves MoneyOutFragment. Each nested data
 * class holds one action's arguments and reports its action id and a Bundle through the
 * NavDirections interface. Callers get instances from the companion factories and hand them to a
 * NavController, which reads actionId and arguments. The Bundle keys are fixed strings that the
 * receiving screens must read under the same names. Actions without arguments use
 * ActionOnlyNavDirections instead of a nested class.
 */
package com.solbetor.platform.ui.money.moneyout

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.EnrollOverDraftProtectionResponse
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

/**
 * The private constructor means this class is never created. Only its nested classes and companion
 * factories are used.
 */
class MoneyOutFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal errorType and incident compare equal and share a
   * hash code.
   */
  data class ActionMoneyOutFragmentToErrorFragment2(
    val errorType: ERROR_TYPE,
    val incident: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_MoneyOutFragment_to_errorFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class ERROR_TYPE, not on the runtime object, so every
        // instance takes the same branch. If ERROR_TYPE is an enum, it goes to putSerializable,
        // because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putSerializable("errorType", this.errorType as Serializable)
        } else {
          // errorType is required, so an unsupported type fails loudly here, when arguments is
          // read, instead of silently dropping the key.
          throw UnsupportedOperationException(ERROR_TYPE::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // incident defaults to an empty string rather than null, so the receiver always finds a
        // non-null string under this key.
        result.putString("incident", this.incident)
        return result
      }
  }

  data class ActionMoneyOutFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_MoneyOutFragment_to_helpFragment

    /**
     * The getter builds a new Bundle on every read, so changes to a returned Bundle never affect
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable casts let a null account be stored, so the key is present with a null
        // value. Unlike helpPageId, this chain has no else branch. If Account were neither
        // Parcelable nor Serializable, the key would be left out without an error.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is stored as given. It is -1 when the caller passes nothing.
        result.putInt("destId", this.destId)
        return result
      }
  }

  data class ActionMoneyOutFragmentToMoneyHelpFragment(
    val isOkayButtonVisible: Boolean = true,
    val type: String = "MoneyOutFragment"
  ) : NavDirections {
    override val actionId: Int = R.id.action_MoneyOutFragment_to_MoneyHelpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Primitive and String arguments go straight into the Bundle with no type check.
        result.putBoolean("isOkayButtonVisible", this.isOkayButtonVisible)
        result.putString("type", this.type)
        return result
      }
  }

  data class ActionMoneyOutFragmentToOverDraftProtectionStatusFragment(
    val overdraftProtectionStatusResponse: EnrollOverDraftProtectionResponse? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_MoneyOutFragment_to_overDraftProtectionStatusFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null response is stored as a null value under the key, not omitted. The receiver must
        // handle null.
        if (Parcelable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
          result.putParcelable("overdraftProtectionStatusResponse",
              this.overdraftProtectionStatusResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
          result.putSerializable("overdraftProtectionStatusResponse",
              this.overdraftProtectionStatusResponse as Serializable?)
        }
        return result
      }
  }

  data class ActionMoneyOutFragmentToSendMoneyListContactsFragment(
    val isBluebirdToWalmart: Boolean = false,
    val occupations: Array<CashPartnerOccupationsResponse>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_MoneyOutFragment_to_sendMoneyListContactsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isBluebirdToWalmart", this.isBluebirdToWalmart)
        // The array is passed to putParcelableArray unchanged, which compiles only because
        // CashPartnerOccupationsResponse is Parcelable. A null array is stored as null.
        result.putParcelableArray("occupations", this.occupations)
        return result
      }
  }

  data class ActionMoneyOutFragmentToTransferOutMainAccountFragment(
    val accountId: String? = null,
    val destId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_MoneyOutFragment_to_transferOutMainAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null accountId is written as a null string value. destId follows the same -1 default
        // as the help action.
        result.putString("accountId", this.accountId)
        result.putInt("destId", this.destId)
        return result
      }
  }

  data class ActionMoneyOutFragmentToWebViewFragment2(
    val WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
    val account: Account? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_MoneyOutFragment_to_webViewFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the error action, this chain has no else branch. An unsupported WebViewEventType
        // would leave WebNavigation out of the Bundle even though the property is non-null.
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

  companion object {
    @CheckResult
    public fun actionMoneyOutFragmentToErrorFragment2(errorType: ERROR_TYPE, incident: String = ""):
        NavDirections = ActionMoneyOutFragmentToErrorFragment2(errorType, incident)

    @CheckResult
    public fun actionMoneyOutFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1
    ): NavDirections = ActionMoneyOutFragmentToHelpFragment(helpPageId, account, destId)

    @CheckResult
    public fun actionMoneyOutFragmentToMoneyHelpFragment(isOkayButtonVisible: Boolean = true,
        type: String = "MoneyOutFragment"): NavDirections =
        ActionMoneyOutFragmentToMoneyHelpFragment(isOkayButtonVisible, type)

    /**
     * The parameter defaults to null, so callers may open the status screen with no response
     * attached.
     */
    @CheckResult
    public fun actionMoneyOutFragmentToOverDraftProtectionStatusFragment(overdraftProtectionStatusResponse: EnrollOverDraftProtectionResponse?
        = null): NavDirections =
        ActionMoneyOutFragmentToOverDraftProtectionStatusFragment(overdraftProtectionStatusResponse)

    @CheckResult
    public fun
        actionMoneyOutFragmentToSendMoneyListContactsFragment(isBluebirdToWalmart: Boolean = false,
        occupations: Array<CashPartnerOccupationsResponse>? = null): NavDirections =
        ActionMoneyOutFragmentToSendMoneyListContactsFragment(isBluebirdToWalmart, occupations)

    @CheckResult
    public fun actionMoneyOutFragmentToTransferOutMainAccountFragment(accountId: String? = null,
        destId: Int = -1): NavDirections =
        ActionMoneyOutFragmentToTransferOutMainAccountFragment(accountId, destId)

    @CheckResult
    public fun actionMoneyOutFragmentToWebViewFragment2(WebNavigation: WebViewEventType =
        WebViewEventType.GOTO_ACCOUNT, account: Account? = null): NavDirections =
        ActionMoneyOutFragmentToWebViewFragment2(WebNavigation, account)

    /**
     * These actions carry only an id. ActionOnlyNavDirections supplies an empty Bundle, so the
     * destination receives no arguments from this screen.
     */
    @CheckResult
    public fun actionMoneyOutFragmentToCashPickupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyOutFragment_to_cashPickupFragment)

    @CheckResult
    public fun actionMoneyOutFragmentToBillPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyOutFragment_to_billPayFragment)

    @CheckResult
    public fun actionMoneyOutFragmentToAtmFinderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyOutFragment_to_atmFinderFragment)

    @CheckResult
    public fun actionMoneyOutFragmentToMoneyTransferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyOutFragment_to_moneyTransferFragment)

    /**
     * This action takes no arguments, unlike the overdraft status action above, which can carry an
     * enrollment response.
     */
    @CheckResult
    public fun actionMoneyOutFragmentToOverDraftProtectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MoneyOutFragment_to_overDraftProtectionFragment)
  }
}
