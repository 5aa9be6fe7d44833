/*
 * Builds the NavDirections objects for the three exits from the confirm-address step of
 * sub-account creation. Two exits carry only an action id. The exit to the profile address screen
 * also carries a handleBack int and an optional Account in a Bundle. The companion functions are
 * the entry points, and each returns a ready NavDirections value.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

@StabilityInferred(parameters = 1)
class CreateSubAccountConfirmAddressFragmentDirections private constructor() {
  /**
   * Equality and hashing cover handleBack and account. The defaults are 0 and null.
   */
  data class ActionCreateSubAccountConfirmAddressFragmentToProfileAddressFragment(
    val handleBack: Int = 0,
    val account: Account? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_createSubAccountConfirmAddressFragment_to_profileAddressFragment

    /**
     * Each read of arguments builds a new Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("handleBack", this.handleBack)
        // The Account type is checked at runtime. If it is Parcelable it is stored as a
        // parcelable, otherwise as a serializable if it implements Serializable. If it is neither,
        // the account key is left out and only handleBack is present.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * CheckResult lets lint flag a call whose returned directions are discarded.
     */
    @CheckResult
    public fun actionCreateSubAccountConfirmAddressFragmentToProfileAddressFragment(
      handleBack: Int = 0,
      account: Account? = null
    ): NavDirections =
        ActionCreateSubAccountConfirmAddressFragmentToProfileAddressFragment(handleBack, account)

    @CheckResult
    public
        fun actionCreateSubAccountConfirmAddressFragmentToCreateSubAccountUsernameFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountConfirmAddressFragment_to_createSubAccountUsernameFragment)

    @CheckResult
    public
        fun actionCreateSubAccountConfirmAddressFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountConfirmAddressFragment_to_DashboardFragment)
  }
}
