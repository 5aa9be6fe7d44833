/*
 * Builds the NavDirections a navigation controller needs to leave the sub-account review screen
 * for each of its six destinations. Five carry no arguments and are wrapped in
 * ActionOnlyNavDirections. The one to the success screen carries an account id, so it has its own
 * data class that supplies both the action id and a Bundle. The private constructor means callers
 * use only the companion factories and pass their result to navigate.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R

class CreateSubAccountReviewDetailsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same accountId are equal and hash alike.
   */
  public data class ActionCreateSubAccountReviewDetailsFragmentToCreateSubAccountSuccessFragment(
    public val accountId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createSubAccountReviewDetailsFragment_to_createSubAccountSuccessFragment

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle do not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the destination's argument name exactly, or the destination will not
        // find the id.
        result.putString("accountId", this.accountId)
        return result
      }
  }

  public companion object {
    /**
     * CheckResult marks dropping the returned directions as a likely mistake, since building them
     * does not navigate by itself.
     */
    @CheckResult
    public fun actionCreateSubAccountReviewDetailsFragmentToCreateSubAccountConfirmAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountReviewDetailsFragment_to_createSubAccountConfirmAddressFragment)

    @CheckResult
    public fun actionCreateSubAccountReviewDetailsFragmentToCreateSubAccountInfoFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountReviewDetailsFragment_to_createSubAccountInfoFragment)

    @CheckResult
    public fun actionCreateSubAccountReviewDetailsFragmentToCreateSubAccountPhoneNumberFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountReviewDetailsFragment_to_createSubAccountPhoneNumberFragment)

    /**
     * This is the only factory that takes an argument; it wraps accountId in the data class above.
     */
    @CheckResult
    public fun actionCreateSubAccountReviewDetailsFragmentToCreateSubAccountSuccessFragment(accountId: String):
        NavDirections =
        ActionCreateSubAccountReviewDetailsFragmentToCreateSubAccountSuccessFragment(accountId)

    @CheckResult
    public fun actionCreateSubAccountReviewDetailsFragmentToCreateSubAccountUsernameFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountReviewDetailsFragment_to_createSubAccountUsernameFragment)

    @CheckResult
    public fun actionCreateSubAccountReviewDetailsFragmentToSubAccountListFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_createSubAccountReviewDetailsFragment_to_SubAccountListFragment)
  }
}
