/*
 * Offers one navigation action from this screen to the profile screen, with no arguments; the
 * result is marked CheckResult, so callers must use it.
 */
package com.solbetor.platform.ui.profile.phonenumber

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R

class VerifyPhoneNumberFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionVerifyPhoneNumberFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyPhoneNumberFragment_to_profileFragment)
  }
}
