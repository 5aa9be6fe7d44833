/*
 * Defines the two navigation actions that leave the low-balance alert screen, one leading to a
 * phone number screen and one to a verify phone number screen. Each action class pairs a fixed
 * action id from R.id with a Bundle that holds one ResetPhoneRequest under the key
 * "resetPhoneRequest". Callers get these actions only through the companion's factory functions,
 * because the outer class cannot be instantiated. The arguments Bundle is built anew on every read
 * of that property.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.remote.ResetPhoneRequest
import java.io.Serializable

/**
 * The private constructor makes the outer class serve only as a namespace for the nested action
 * types and the companion.
 */
class LowBalanceAlertFragmentDirections private constructor() {
  data class ActionLowBalanceAlertFragmentToPhoneNumberFragment(
    val resetPhoneRequest: ResetPhoneRequest
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_lowBalanceAlertFragment_to_phoneNumberFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a ResetPhoneRequest implementing both is
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          result.putParcelable("resetPhoneRequest", this.resetPhoneRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          result.putSerializable("resetPhoneRequest", this.resetPhoneRequest as Serializable)
        } else {
          throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
              	" must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Differs from the previous action only in its action id; the argument key and the storage rules
   * are the same, so the receiving screens read the request the same way.
   */
  data class ActionLowBalanceAlertFragmentToVerifyPhoneNumberFragment(
    val resetPhoneRequest: ResetPhoneRequest
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_lowBalanceAlertFragment_to_verifyPhoneNumberFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          result.putParcelable("resetPhoneRequest", this.resetPhoneRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResetPhoneRequest::class.java)) {
          result.putSerializable("resetPhoneRequest", this.resetPhoneRequest as Serializable)
        } else {
          throw UnsupportedOperationException(ResetPhoneRequest::class.java.name +
              	" must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * CheckResult flags calls whose returned action is discarded, and the declared return type is
     * the NavDirections interface rather than the concrete data class.
     */
    @CheckResult
    fun actionLowBalanceAlertFragmentToPhoneNumberFragment(resetPhoneRequest: ResetPhoneRequest):
        NavDirections = ActionLowBalanceAlertFragmentToPhoneNumberFragment(resetPhoneRequest)

    @CheckResult
    fun actionLowBalanceAlertFragmentToVerifyPhoneNumberFragment(resetPhoneRequest:
        ResetPhoneRequest): NavDirections =
        ActionLowBalanceAlertFragmentToVerifyPhoneNumberFragment(resetPhoneRequest)
  }
}
