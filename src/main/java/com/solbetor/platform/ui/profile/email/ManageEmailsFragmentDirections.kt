/*
 * Builds navigation actions from the manage-emails screen to the verify-email and edit-email
 * screens. Each action pairs a fixed action id with a Bundle holding its arguments, and the
 * companion functions are the only way to create one.
 */
package com.solbetor.platform.ui.profile.email

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.solbetor.platform.R

@StabilityInferred(parameters = 1)
public class ManageEmailsFragmentDirections private constructor() {
  public companion object {
    /**
     * If arguments are left out, they default to false and an empty string, so the verify screen's
     * Bundle always carries both keys.
     */
    @CheckResult
    public fun actionManageEmailsFragmentToVerifyEmailFragment(isFromProfile: Boolean = false,
        newEmail: String = ""): NavDirections = ActionManageEmailsFragmentToVerifyEmailFragment(isFromProfile, newEmail)

    @CheckResult
    public fun actionManageEmailsFragmentToEditEmailFragment(email: String = ""): NavDirections =
        ActionManageEmailsFragmentToEditEmailFragment(email)
  }

  public data class ActionManageEmailsFragmentToVerifyEmailFragment(
    public val isFromProfile: Boolean = false,
    public val newEmail: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_ManageEmailsFragment_to_VerifyEmailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle never affects later
        // reads.
        val result = Bundle()
        result.putBoolean("isFromProfile", this.isFromProfile)
        result.putString("newEmail", this.newEmail)
        return result
      }
  }

  /**
   * As a data class, two actions with the same email compare equal.
   */
  public data class ActionManageEmailsFragmentToEditEmailFragment(
    public val email: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ManageEmailsFragment_to_EditEmailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }
}
