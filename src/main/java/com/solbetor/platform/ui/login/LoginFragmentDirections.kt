/*
 * Builds the navigation directions for each move away from the login screen. Each result pairs a
 * fixed action id with an argument Bundle that is rebuilt every time `arguments` is read. Moves
 * that take no data use ActionOnlyNavDirections through the companion functions. Moves that take
 * data are data classes whose getters write each field under a fixed string key. The outer
 * constructor is private, so callers get directions only through the companion functions, and
 * @CheckResult flags any call whose result is ignored.
 */
package com.solbetor.platform.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.LoginResponse
import java.io.Serializable

class LoginFragmentDirections private constructor() {
  data class ActionLoginFragmentToAccountLockedFragment(
    val isSubAccount: Boolean = false,
    val errorTitle: String = "",
    val errorMessage: String = ""
  ) : NavDirections {
    /**
     * The action id is declared in the class body, not the constructor, so it takes no part in the
     * generated equals, hashCode or copy; only the argument fields do.
     */
    override val actionId: Int = R.id.action_loginFragment_to_accountLockedFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is created on every read, so changing the returned Bundle never alters
        // this object. The string keys must match the names the receiving side reads.
        val result = Bundle()
        result.putBoolean("isSubAccount", this.isSubAccount)
        result.putString("errorTitle", this.errorTitle)
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  data class ActionLoginFragmentToWebViewFragment(
    val WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
    val account: Account? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_webViewFragment

    /**
     * Every cast below runs only after an isAssignableFrom check on the same class has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. If WebViewEventType were an enum, it would
        // reach the Serializable branch, because Java enums implement Serializable. If it matched
        // neither, "WebNavigation" would simply be left out, with no exception.
        if (Parcelable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putParcelable("WebNavigation", this.WebNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putSerializable("WebNavigation", this.WebNavigation as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          // Because account is nullable, the cast is to Parcelable?. A null account is therefore
          // stored as a null value under "account" rather than being left out of the Bundle.
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        return result
      }
  }

  data class ActionLoginFragmentToForgotCredentialsFragment(
    val actionName: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_forgotCredentialsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // An empty default still writes the key, so the receiver sees "" rather than a missing
        // entry.
        result.putString("actionName", this.actionName)
        return result
      }
  }

  data class ActionLoginFragmentToOtpSelectionFragment(
    val loginResponse: LoginResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_otpSelectionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginResponse::class.java)) {
          result.putParcelable("loginResponse", this.loginResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginResponse::class.java)) {
          result.putSerializable("loginResponse", this.loginResponse as Serializable)
        } else {
          // Unlike the WebView action, an unsupported type fails loudly here. The failure happens
          // when `arguments` is read, not when the directions object is constructed.
          throw UnsupportedOperationException(LoginResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionLoginFragmentToErrorFragment(
    val errorType: ERROR_TYPE,
    val incident: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_errorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice applies to errorType. An unsupported type
        // throws before incident is written.
        if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putSerializable("errorType", this.errorType as Serializable)
        } else {
          throw UnsupportedOperationException(ERROR_TYPE::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // incident is written whichever branch stored errorType, so both keys are present on every
        // successful read.
        result.putString("incident", this.incident)
        return result
      }
  }

  companion object {
    /**
     * These no-argument actions wrap only the action id. The library's ActionOnlyNavDirections
     * returns an empty arguments Bundle.
     */
    @CheckResult
    public fun actionLoginFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_dashboardFragment)

    @CheckResult
    public fun actionLoginFragmentToVerifyEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_verifyEmailFragment)

    @CheckResult
    public fun actionLoginFragmentToCreateAtmPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_createAtmPinFragment)

    @CheckResult
    public fun actionLoginFragmentToAccountClosedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_accountClosedFragment)

    @CheckResult
    public fun actionLoginFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_onboardingFragment)

    /**
     * The defaults repeat the data class defaults, so a call with no arguments gives
     * isSubAccount=false with empty title and message.
     */
    @CheckResult
    public fun actionLoginFragmentToAccountLockedFragment(
      isSubAccount: Boolean = false,
      errorTitle: String = "",
      errorMessage: String = ""
    ): NavDirections = ActionLoginFragmentToAccountLockedFragment(isSubAccount, errorTitle,
        errorMessage)

    @CheckResult
    public fun actionLoginFragmentToWebViewFragment(
      WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
      account: Account? = null
    ): NavDirections = ActionLoginFragmentToWebViewFragment(WebNavigation, account)

    @CheckResult
    public fun actionLoginFragmentToForgotCredentialsFragment(actionName: String = ""): NavDirections
        = ActionLoginFragmentToForgotCredentialsFragment(actionName)

    /**
     * No default is given here because loginResponse has no default in the data class, so callers
     * must always supply one.
     */
    @CheckResult
    public fun actionLoginFragmentToOtpSelectionFragment(loginResponse: LoginResponse): NavDirections
        = ActionLoginFragmentToOtpSelectionFragment(loginResponse)

    @CheckResult
    public fun actionLoginFragmentToErrorFragment(errorType: ERROR_TYPE, incident: String = ""):
        NavDirections = ActionLoginFragmentToErrorFragment(errorType, incident)
  }
}
