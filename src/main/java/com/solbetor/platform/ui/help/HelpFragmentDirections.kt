/*
 * Builds the navigation directions for each action that leaves the help screen, pairing an action
 * id from R.id with the arguments that travel with it. Actions that carry no data come from the
 * companion factories as ActionOnlyNavDirections, which carry an empty argument Bundle. Actions
 * that carry data are data classes holding their values as constructor properties. Their arguments
 * getter builds a new Bundle on every read, so values are copied into a Bundle only when
 * navigation asks for them. Bundle keys are plain string literals matching the property names, and
 * a reader looking up a different key finds nothing.
 */
package com.solbetor.platform.ui.help

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.BarcodeRetailer
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.EnrollOverDraftProtectionResponse
import java.io.Serializable

@StabilityInferred(parameters = 1)
public class HelpFragmentDirections private constructor() {
  /**
   * Equality and hashCode come from the single retailerBarcode property, because actionId is a
   * body property and not a constructor parameter.
   */
  public data class ActionHelpFragmentToRetailerBarcodeFragment(
    public val retailerBarcode: BarcodeRetailer,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_helpFragment_to_retailerBarcodeFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime value, so the same branch is
        // taken on every read. An enum BarcodeRetailer is Serializable and so takes the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
          result.putParcelable("retailerBarcode", this.retailerBarcode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
          result.putSerializable("retailerBarcode", this.retailerBarcode as Serializable)
        } else {
          // This throws only when arguments is read, not when the object is built, so a bad
          // argument type shows up at navigation time.
          throw UnsupportedOperationException(BarcodeRetailer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionHelpFragmentToTransferInFragment(
    public val accountId: String? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_helpFragment_to_transferInFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null accountId is still written, so the key is present with a null value rather than
        // missing.
        result.putString("accountId", this.accountId)
        // The key is always written, including the default -1, so the value alone does not show
        // whether a caller set it.
        result.putInt("destId", this.destId)
        return result
      }
  }

  public data class ActionHelpFragmentToTransferOutOfMainAccountFragment(
    public val accountId: String? = null,
    public val destId: Int = -1,
    public val account: Account? = null,
    public val backToAccountId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_helpFragment_to_transferOutOfMainAccountFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putInt("destId", this.destId)
        // Unlike the retailer action, there is no else branch here. If Account is neither
        // Parcelable nor Serializable, the account key is silently left out instead of throwing. A
        // null account casts to the nullable type and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        result.putString("backToAccountId", this.backToAccountId)
        return result
      }
  }

  public data class ActionHelpFragmentToWebViewFragment(
    public val WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
    public val account: Account? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_helpFragment_to_webViewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // WebNavigation is non-null and defaults to GOTO_ACCOUNT. Since it is never null, a
        // WebNavigation key is always written whenever WebViewEventType implements Parcelable or
        // Serializable, an enum being Serializable. If it implements neither, the key is left out.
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

  public data class ActionHelpFragmentToOverDraftProtectionStatusFragment(
    public val overdraftProtectionStatusResponse: EnrollOverDraftProtectionResponse? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_helpFragment_to_overDraftProtectionStatusFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This follows the same nullable pattern as account. A null response is stored under the
        // key as null, and if the type implements neither interface, nothing is stored.
        if (Parcelable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
          result.putParcelable("overdraftProtectionStatusResponse", this.overdraftProtectionStatusResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollOverDraftProtectionResponse::class.java)) {
          result.putSerializable("overdraftProtectionStatusResponse", this.overdraftProtectionStatusResponse as Serializable?)
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHelpFragmentToAddCashLocationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_addCashLocationsFragment)

    @CheckResult
    public fun actionHelpFragmentToAddCashLocationsWithBarcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_addCashLocationsWithBarcodeFragment)

    @CheckResult
    public fun actionHelpFragmentToAtmFinderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_atmFinderFragment)

    @CheckResult
    public fun actionHelpFragmentToBillPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_billPayFragment)

    @CheckResult
    public fun actionHelpFragmentToIngoPermissionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_ingoPermissionsFragment)

    @CheckResult
    public fun actionHelpFragmentToLaunchIngoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_launchIngoFragment)

    @CheckResult
    public fun actionHelpFragmentToMoneyTransferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_moneyTransferFragment)

    @CheckResult
    public fun actionHelpFragmentToOverDraftProtectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_overDraftProtectionFragment)

    /**
     * This is the only factory with a required parameter, because retailerBarcode has no default.
     */
    @CheckResult
    public fun actionHelpFragmentToRetailerBarcodeFragment(retailerBarcode: BarcodeRetailer):
        NavDirections = ActionHelpFragmentToRetailerBarcodeFragment(retailerBarcode)

    /**
     * These defaults repeat the data class defaults. For example, a call with no arguments yields
     * a Bundle with accountId null and destId -1.
     */
    @CheckResult
    public fun actionHelpFragmentToTransferInFragment(accountId: String? = null, destId: Int = -1):
        NavDirections = ActionHelpFragmentToTransferInFragment(accountId, destId)

    /**
     * Parameters pass through positionally in the same order as the constructor. Reordering either
     * list would swap accountId with backToAccountId without a compile error, since both are
     * String?.
     */
    @CheckResult
    public fun actionHelpFragmentToTransferOutOfMainAccountFragment(
      accountId: String? = null,
      destId: Int = -1,
      account: Account? = null,
      backToAccountId: String? = null,
    ): NavDirections = ActionHelpFragmentToTransferOutOfMainAccountFragment(accountId, destId,
        account, backToAccountId)

    /**
     * The parameter keeps the capitalised WebNavigation name so that it matches the property name
     * and the Bundle key used above.
     */
    @CheckResult
    public fun actionHelpFragmentToWebViewFragment(WebNavigation: WebViewEventType =
        WebViewEventType.GOTO_ACCOUNT, account: Account? = null): NavDirections =
        ActionHelpFragmentToWebViewFragment(WebNavigation, account)

    /**
     * Passing no argument gives directions whose Bundle holds a null
     * overdraftProtectionStatusResponse.
     */
    @CheckResult
    public fun actionHelpFragmentToOverDraftProtectionStatusFragment(overdraftProtectionStatusResponse:
        EnrollOverDraftProtectionResponse? = null): NavDirections =
        ActionHelpFragmentToOverDraftProtectionStatusFragment(overdraftProtectionStatusResponse)
  }
}
