/*
 * Supplies the argument-free navigation action from the change-password screen to the profile
 * screen. The private constructor leaves the companion function as the only way to get it.
 */
package com.solbetor.platform.ui.profile.changepassword

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R

@StabilityInferred(parameters = 1)
class ChangePasswordFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionChangePasswordFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_profileFragment)
  }
}
