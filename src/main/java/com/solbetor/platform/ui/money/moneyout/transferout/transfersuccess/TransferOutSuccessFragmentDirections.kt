/*
 * Builds the navigation requests for the three exits from the transfer-out success screen: back to
 * the main account transfer screen, to a goal view, or to an account detail screen. Each data
 * class pairs a fixed action id with its fields, and its arguments getter packs those fields into
 * a new Bundle under string keys on every read. The companion object's factory functions build
 * these classes and return them typed only as NavDirections.
 */
package com.solbetor.platform.ui.money.moneyout.transferout.transfersuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

@Suppress("NAME_SHADOWING")
public class TransferOutSuccessFragmentDirections private constructor() {
  /**
   * Every argument is optional, so a bare call gives a null accountId, account and
   * backToAccountId, with destId set to -1.
   */
  public data class ActionTransferOutSuccessFragmentToTransferOutMainAccountFragment(
    public val accountId: String? = null,
    public val destId: Int = -1,
    public val account: Account? = null,
    public val backToAccountId: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transferOutSuccessFragment_to_transferOutMainAccountFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putInt("destId", this.destId)
        // The Account type is tested at runtime, Parcelable first and then Serializable. If
        // Account implements neither, the account key is left out of the Bundle instead of
        // failing, unlike in the two classes below.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        result.putString("backToAccountId", this.backToAccountId)
        return result
      }
  }

  /**
   * The goal argument is required here, while goalsCount falls back to 0 when omitted.
   */
  public data class ActionTransferOutSuccessFragmentToViewGoalFragment(
    public val goal: Account,
    public val goalsCount: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transferOutSuccessFragment_to_viewGoalFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        result.putInt("goalsCount", this.goalsCount)
        return result
      }
  }

  /**
   * Both accountId and account must be supplied, while from and showRedeemDialogOnLoad take their
   * defaults when omitted.
   */
  public data class ActionTransferOutSuccessFragmentToAccountDetailFragment(
    public val accountId: String,
    public val account: Account,
    public val from: String = "",
    public val showRedeemDialogOnLoad: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transferOutSuccessFragment_to_accountDetailFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("from", this.from)
        result.putBoolean("showRedeemDialogOnLoad", this.showRedeemDialogOnLoad)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionTransferOutSuccessFragmentToTransferOutMainAccountFragment(
      accountId: String? = null,
      destId: Int = -1,
      account: Account? = null,
      backToAccountId: String? = null
    ): NavDirections = ActionTransferOutSuccessFragmentToTransferOutMainAccountFragment(accountId,
        destId, account, backToAccountId)

    @CheckResult
    public fun actionTransferOutSuccessFragmentToViewGoalFragment(goal: Account, goalsCount: Int = 0):
        NavDirections = ActionTransferOutSuccessFragmentToViewGoalFragment(goal, goalsCount)

    @CheckResult
    public fun actionTransferOutSuccessFragmentToAccountDetailFragment(
      accountId: String,
      account: Account,
      from: String = "",
      showRedeemDialogOnLoad: Boolean = false
    ): NavDirections = ActionTransferOutSuccessFragmentToAccountDetailFragment(accountId,
        account, from, showRedeemDialogOnLoad)
  }
}
