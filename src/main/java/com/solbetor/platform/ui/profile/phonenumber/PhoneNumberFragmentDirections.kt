/*
 * Defines the navigation actions available from the phone number screen: one to the profile screen
 * with no arguments, and one to the verification screen that packs a ResetPhoneRequest into its
 * arguments. Callers get both through the companion functions; the private constructor prevents
 * instances of the outer class.
 */
package com.solbetor.platform.ui.profile.phonenumber

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.remote.ResetPhoneRequest
import java.io.Serializable

class PhoneNumberFragmentDirections private constructor() {
  data class ActionPhoneNumberFragmentToVerifyPhoneNumberFragment(
    val resetPhoneRequest: ResetPhoneRequest
  ) : NavDirections {
    /**
     * Links this direction to its navigation graph action, which decides the destination.
     */
    override val actionId: Int = R.id.action_phoneNumberFragment_to_verifyPhoneNumberFragment

    /**
     * Rebuilt on every access using the Parcelable-then-Serializable choice; the key must match
     * the argument name the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          result.putParcelable("resetPhoneRequest", this.resetPhoneRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          result.putSerializable("resetPhoneRequest", this.resetPhoneRequest as
              Serializable)
        } else {
          throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Warns when the returned directions are created but never passed to navigate.
     */
    @CheckResult
    fun actionPhoneNumberFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phoneNumberFragment_to_profileFragment)

    @CheckResult
    fun actionPhoneNumberFragmentToVerifyPhoneNumberFragment(resetPhoneRequest: ResetPhoneRequest):
        NavDirections = ActionPhoneNumberFragmentToVerifyPhoneNumberFragment(resetPhoneRequest)
  }
}
