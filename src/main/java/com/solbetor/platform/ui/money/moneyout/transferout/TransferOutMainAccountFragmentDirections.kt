/*
 * Builds the navigation actions that lead away from the transfer-out main account screen. Each
 * nested data class pairs one action id with its arguments. Each one's arguments getter packs
 * every field into a fresh Bundle, keyed by the field's own name, so the destination can read the
 * values back under the same keys. The companion functions build these classes and return them
 * typed as NavDirections, and the private constructor means the outer class is never instantiated.
 */
package com.solbetor.platform.ui.money.moneyout.transferout

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

class TransferOutMainAccountFragmentDirections private constructor() {
  /**
   * Arguments for the success screen after a transfer; backToAccount is optional and defaults to
   * null.
   */
  data class ActionTransferOutMainAccountFragmentToTransferOutSuccessFragment(
    val transactionId: String,
    val amount: String,
    val destId: Int,
    val account: Account,
    val backToAccount: Account? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_transferOutMainAccountFragment_to_transferOutSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so later changes made to a returned
        // Bundle never reach the next one.
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("amount", this.amount)
        result.putInt("destId", this.destId)
        // Parcelable is tested before Serializable, so an Account implementing both is stored with
        // putParcelable. If it implements neither, the exception is thrown here, when arguments
        // are read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This nullable key has no throwing branch. The check on the same Account class above has
        // already thrown in that case, so this point is reached only when a storage method exists;
        // a null backToAccount is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("backToAccount", this.backToAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("backToAccount", this.backToAccount as Serializable?)
        }
        return result
      }

  }

  /**
   * With the defaults, helpPageId is the only required field. account is stored as null and destId
   * as -1.
   */
  data class ActionTransferOutMainAccountFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_transferOutMainAccountFragment_to_helpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // HelpPageId must be Parcelable or Serializable, otherwise reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is always written, so the default of -1 also lands in the Bundle.
        result.putInt("destId", this.destId)
        return result
      }

  }

  /**
   * Opens the account detail screen; from and showRedeemDialogOnLoad are optional.
   */
  data class ActionTransferOutMainAccountFragmentToAccountDetailFragment(
    val accountId: String,
    val account: Account,
    val from: String = "",
    val showRedeemDialogOnLoad: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_transferOutMainAccountFragment_to_accountDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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
        // Both optional values are written even when they keep their defaults, so the keys are
        // always present.
        result.putString("from", this.from)
        result.putBoolean("showRedeemDialogOnLoad", this.showRedeemDialogOnLoad)
        return result
      }

  }

  companion object {
    @CheckResult
    public fun actionTransferOutMainAccountFragmentToTransferOutSuccessFragment(
      transactionId: String,
      amount: String,
      destId: Int,
      account: Account,
      backToAccount: Account? = null
    ): NavDirections =
        ActionTransferOutMainAccountFragmentToTransferOutSuccessFragment(transactionId, amount,
        destId, account, backToAccount)

    /**
     * Same defaults as the help class constructor, so both ways of building it give the same
     * Bundle.
     */
    @CheckResult
    public fun actionTransferOutMainAccountFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1
    ): NavDirections = ActionTransferOutMainAccountFragmentToHelpFragment(helpPageId, account,
        destId)

    /**
     * Returns the account detail action; callers must supply both accountId and account.
     */
    @CheckResult
    public fun actionTransferOutMainAccountFragmentToAccountDetailFragment(
      accountId: String,
      account: Account,
      from: String = "",
      showRedeemDialogOnLoad: Boolean = false
    ): NavDirections = ActionTransferOutMainAccountFragmentToAccountDetailFragment(accountId,
        account, from, showRedeemDialogOnLoad)
  }
}
