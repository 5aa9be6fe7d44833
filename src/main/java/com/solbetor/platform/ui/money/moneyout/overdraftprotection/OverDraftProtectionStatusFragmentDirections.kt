/*
 * Defines the navigation actions that leave the overdraft protection status screen. One action
 * goes to the help screen and carries a help page id, an optional account and a destination id.
 * Two actions carry no arguments: one to money out and one to overdraft protection. The outer
 * class cannot be instantiated, so callers get each action only through the companion factories,
 * whose @CheckResult marks the returned directions as meant to be used.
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
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

@StabilityInferred(parameters = 1)
class OverDraftProtectionStatusFragmentDirections private constructor() {
  data class ActionOverDraftProtectionStatusFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1
  ) : NavDirections {
    /**
     * This id picks the action in the navigation graph, and the arguments below are what the help
     * destination receives.
     */
    public override val actionId: Int = R.id.action_overDraftProtectionStatusFragment_to_helpFragment

    public override val arguments: Bundle
      /**
       * The bundle is rebuilt on every read. helpPageId is required, so it throws if its class
       * implements neither interface, whereas the optional account is simply left out in that
       * case.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is always written, so the destination sees -1 when the caller gave no value.
        result.putInt("destId", this.destId)
        return result
      }
  }

  companion object {
    /**
     * The factory defaults match the data class defaults, so leaving out account and destId stores
     * a null account and -1.
     */
    @CheckResult
    public fun actionOverDraftProtectionStatusFragmentToHelpFragment(helpPageId: HelpPageId,
        account: Account? = null, destId: Int = -1): NavDirections =
        ActionOverDraftProtectionStatusFragmentToHelpFragment(helpPageId, account, destId)

    /**
     * Carries only the action id, with an empty argument bundle.
     */
    @CheckResult
    public fun actionOverDraftProtectionStatusFragmentToMoneyOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_overDraftProtectionStatusFragment_to_MoneyOutFragment)

    @CheckResult
    public fun actionOverDraftProtectionStatusFragmentToOverDraftProtectionFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_overDraftProtectionStatusFragment_to_overDraftProtectionFragment)
  }
}
