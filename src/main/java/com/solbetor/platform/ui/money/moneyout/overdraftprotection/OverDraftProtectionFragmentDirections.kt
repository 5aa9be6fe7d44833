/*
 * Builds the navigation actions that leave the overdraft protection screen. The two data classes
 * hold typed arguments and pack them into a Bundle under fixed keys each time arguments is read.
 * The companion object's factory functions create them and return them as NavDirections. The move
 * to the money-out screen carries no arguments, so it uses ActionOnlyNavDirections. Each direction
 * pairs an action id from R.id with the Bundle that the destination reads back.
 */
package com.solbetor.platform.ui.money.moneyout.overdraftprotection

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.EnrollOverDraftProtectionResponse
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

@StabilityInferred(parameters = 1)
public class OverDraftProtectionFragmentDirections private constructor() {
  public data class ActionOverDraftProtectionFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_overDraftProtectionFragment_to_helpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs at runtime on the declared class, not on the value. Since helpPageId is
        // required, a type that is neither Parcelable nor Serializable makes every read of
        // arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike helpPageId, an Account class that matches neither branch is left out of the
        // Bundle without an error. A null account is still stored under its key as null.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is -1 when the caller gives none, so the destination finds -1 under this key
        // rather than a missing key.
        result.putInt("destId", this.destId)
        return result
      }
  }

  public data class ActionOverDraftProtectionFragmentToOverDraftProtectionStatusFragment(
    public val overdraftProtectionStatusResponse: EnrollOverDraftProtectionResponse? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_overDraftProtectionFragment_to_overDraftProtectionStatusFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same pattern as account. A null response is stored as null, and a type
        // matching neither branch adds no key, which leaves the Bundle empty.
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

  public companion object {
    /**
     * CheckResult lets lint flag calls that ignore the returned directions.
     */
    @CheckResult
    public fun actionOverDraftProtectionFragmentToMoneyOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_overDraftProtectionFragment_to_MoneyOutFragment)

    @CheckResult
    public
        fun actionOverDraftProtectionFragmentToOverDraftProtectionStatusFragment(overdraftProtectionStatusResponse: EnrollOverDraftProtectionResponse? = null):
        NavDirections =
        ActionOverDraftProtectionFragmentToOverDraftProtectionStatusFragment(overdraftProtectionStatusResponse)

    /**
     * The defaults match the data class, so a call with only helpPageId yields a null account and
     * a destId of -1.
     */
    @CheckResult
    public fun actionOverDraftProtectionFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1,
    ): NavDirections = ActionOverDraftProtectionFragmentToHelpFragment(helpPageId, account, destId)
  }
}
