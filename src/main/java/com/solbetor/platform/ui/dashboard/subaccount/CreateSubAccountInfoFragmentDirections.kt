/*
 * Supplies argument-free NavDirections for the two exits from the sub-account info step, one to
 * the sub-account list and one to address confirmation.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R

@StabilityInferred(parameters = 1)
class CreateSubAccountInfoFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new ActionOnlyNavDirections holding only the action id.
     */
    @CheckResult
    public
        fun actionCreateSubAccountInfoFragmentToSubAccountListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountInfoFragment_to_subAccountListFragment)

    @CheckResult
    public
        fun actionCreateSubAccountInfoFragmentToCreateSubAccountConfirmAddressFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_createSubAccountInfoFragment_to_createSubAccountConfirmAddressFragment)
  }
}
