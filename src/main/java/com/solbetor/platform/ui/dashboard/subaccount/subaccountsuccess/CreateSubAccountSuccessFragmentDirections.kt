/*
 * Builds the navigation actions that lead away from the sub-account success screen. Each of the
 * three companion factories returns a NavDirections that pairs an action id from R.id with an
 * argument Bundle. The two data-class actions build a fresh Bundle on every read of arguments. The
 * third action carries no arguments. Account goes into the Bundle as Parcelable or Serializable,
 * depending on which interface its class implements, and this is checked by reflection each time
 * the Bundle is built.
 */
package com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

/**
 * The private constructor means callers reach the actions only through the companion factories.
 */
class CreateSubAccountSuccessFragmentDirections private constructor() {
  /**
   * Every argument is optional. Nulls go into the Bundle as null strings, and destId defaults to
   * -1.
   */
  data class ActionCreateSubAccountSuccessFragmentToTransferOutMainAccountFragment(
    val accountId: String? = null,
    val destId: Int = -1,
    val account: Account? = null,
    val backToAccountId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_createSubAccountSuccessFragment_to_transferOutMainAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putInt("destId", this.destId)
        // Parcelable is tested first, so if Account implements both interfaces it is stored as
        // Parcelable.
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
   * accountId and account are required. from defaults to the empty string and
   * showRedeemDialogOnLoad defaults to false.
   */
  data class ActionCreateSubAccountSuccessFragmentToAccountDetailFragment2(
    val accountId: String,
    val account: Account,
    val from: String = "",
    val showRedeemDialogOnLoad: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_createSubAccountSuccessFragment_to_accountDetailFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          // If Account implements neither interface, the failure happens when arguments is read,
          // not when the action is constructed.
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("from", this.from)
        result.putBoolean("showRedeemDialogOnLoad", this.showRedeemDialogOnLoad)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionCreateSubAccountSuccessFragmentToTransferOutMainAccountFragment(
      accountId: String? = null,
      destId: Int = -1,
      account: Account? = null,
      backToAccountId: String? = null
    ): NavDirections =
        ActionCreateSubAccountSuccessFragmentToTransferOutMainAccountFragment(accountId, destId,
        account, backToAccountId)

    @CheckResult
    fun actionCreateSubAccountSuccessFragmentToAccountDetailFragment2(
      accountId: String,
      account: Account,
      from: String = "",
      showRedeemDialogOnLoad: Boolean = false
    ): NavDirections =
        ActionCreateSubAccountSuccessFragmentToAccountDetailFragment2(accountId, account, from,
        showRedeemDialogOnLoad)

    /**
     * This action has no arguments, so ActionOnlyNavDirections with only the action id is enough.
     */
    @CheckResult
    fun actionCreateSubAccountSuccessFragmentToSubAccoutListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountSuccessFragment_to_SubAccoutListFragment)
  }
}
