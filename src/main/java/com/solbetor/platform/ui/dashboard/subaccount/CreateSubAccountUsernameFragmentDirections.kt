/*
 * Supplies argument-free NavDirections for the two ways off the sub-account username screen:
 * forward to the phone number step, or to the dashboard. The private constructor leaves the
 * companion factories as the only way to build them.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R

class CreateSubAccountUsernameFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionCreateSubAccountUsernameFragmentToCreateSubAccountPhoneNumberFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountUsernameFragment_to_createSubAccountPhoneNumberFragment)

    @CheckResult
    public fun actionCreateSubAccountUsernameFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountUsernameFragment_to_DashboardFragment)
  }
}
