/*
 * Builds the navigation action from the email-verification screen to the login screen, carrying
 * two boolean flags that default to false. The companion factory returns it typed as
 * NavDirections, whose actionId and arguments the navigator reads.
 */
package com.solbetor.platform.ui.email.verify

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R

class VerifyEmailFragmentDirections private constructor() {
  data class ActionVerifyEmailFragmentToLoginFragment(
    val isFromEula: Boolean = false,
    val isRegisterCardEnabled: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifyEmailFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and both keys are always written, even when false.
        val result = Bundle()
        result.putBoolean("isFromEula", this.isFromEula)
        result.putBoolean("isRegisterCardEnabled", this.isRegisterCardEnabled)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionVerifyEmailFragmentToLoginFragment(isFromEula: Boolean = false,
        isRegisterCardEnabled: Boolean = false): NavDirections =
        ActionVerifyEmailFragmentToLoginFragment(isFromEula, isRegisterCardEnabled)
  }
}
