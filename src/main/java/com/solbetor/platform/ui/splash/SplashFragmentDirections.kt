/*
 * Builds the navigation actions that leave the splash screen, each pairing a fixed action id with
 * the argument Bundle its destination reads. Callers use the companion factories, which return the
 * typed action objects as NavDirections; the navigation controller then reads actionId and
 * arguments from them. Bundle keys must match the argument names the destinations expect.
 * arguments is rebuilt on every read from the immutable constructor values.
 */
package com.solbetor.platform.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.FeaturesResponse
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested action classes
 * and companion factories are used.
 */
class SplashFragmentDirections private constructor() {
  data class ActionSplashFragmentToMaintenanceFragment(
    public val featuresResponse: FeaturesResponse,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_maintenanceFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so the same branch is taken
        // on every call. Parcelable is preferred when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(FeaturesResponse::class.java)) {
          result.putParcelable("featuresResponse", this.featuresResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeaturesResponse::class.java)) {
          result.putSerializable("featuresResponse", this.featuresResponse as Serializable)
        } else {
          // This is reached only if FeaturesResponse implements neither interface, and it fails
          // when arguments is read, not when the action is built.
          throw UnsupportedOperationException(FeaturesResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionSplashFragmentToErrorFragment(
    public val errorType: ERROR_TYPE,
    public val incident: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_errorFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The same declared-type check as above applies to ERROR_TYPE, with Parcelable again
        // taking precedence over Serializable.
        if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putSerializable("errorType", this.errorType as Serializable)
        } else {
          throw UnsupportedOperationException(ERROR_TYPE::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // incident is always written, even as the default empty string, so the destination finds a
        // value under this key.
        result.putString("incident", this.incident)
        return result
      }
  }

  public data class ActionSplashFragmentToEulaFragment(
    public val isRegisterCardEnabled: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_eulaFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The flag is stored even when it is the default false.
        result.putBoolean("isRegisterCardEnabled", this.isRegisterCardEnabled)
        return result
      }
  }

  public data class ActionToLoginFragment(
    public val isFromEula: Boolean = false,
    public val isRegisterCardEnabled: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_loginFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Each flag has its own key, so actionToLoginFragment(isFromEula = true) stores isFromEula
        // true and isRegisterCardEnabled false.
        result.putBoolean("isFromEula", this.isFromEula)
        result.putBoolean("isRegisterCardEnabled", this.isRegisterCardEnabled)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionSplashFragmentToMaintenanceFragment(featuresResponse: FeaturesResponse):
        NavDirections = ActionSplashFragmentToMaintenanceFragment(featuresResponse)

    @CheckResult
    public fun actionSplashFragmentToErrorFragment(errorType: ERROR_TYPE, incident: String = ""):
        NavDirections = ActionSplashFragmentToErrorFragment(errorType, incident)

    @CheckResult
    public fun actionSplashFragmentToEulaFragment(isRegisterCardEnabled: Boolean = false):
        NavDirections = ActionSplashFragmentToEulaFragment(isRegisterCardEnabled)

    @CheckResult
    public fun actionToLoginFragment(isFromEula: Boolean = false, isRegisterCardEnabled: Boolean =
        false): NavDirections = ActionToLoginFragment(isFromEula, isRegisterCardEnabled)
  }
}
