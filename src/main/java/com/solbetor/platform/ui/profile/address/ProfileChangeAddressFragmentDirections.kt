/*
 * Builds the navigation requests that leave the change address screen, with one companion factory
 * per route. Three routes carry no arguments and return ActionOnlyNavDirections. The search
 * address and replace card routes return data classes whose arguments getter builds a new Bundle
 * on each read. The replace card route packs Account and from the same way as the profile address
 * screen, but under its own action id.
 */
package com.solbetor.platform.ui.profile.address

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

class ProfileChangeAddressFragmentDirections private constructor() {
  /**
   * zipCode has no default, so every search address request must supply one. It is sent as a
   * String under "zipCode".
   */
  data class ActionProfileChangeAddressFragmentToSearchAddressFragment(
    public val zipCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileChangeAddressFragment_to_searchAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("zipCode", this.zipCode)
        return result
      }
  }

  data class ActionProfileChangeAddressFragmentToReplaceCardFragment(
    public val account: Account,
    public val from: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileChangeAddressFragment_to_replaceCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Account is stored under the first interface it implements, Parcelable before
        // Serializable. If it implements neither, this getter throws UnsupportedOperationException
        // when the navigator reads the arguments.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // from is always written; an empty string is used when the caller omits it.
        result.putString("from", this.from)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionProfileChangeAddressFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileChangeAddressFragment_to_profileFragment)

    @CheckResult
    public fun actionProfileChangeAddressFragmentToSearchAddressFragment(zipCode: String):
        NavDirections = ActionProfileChangeAddressFragmentToSearchAddressFragment(zipCode)

    @CheckResult
    public fun actionProfileChangeAddressFragmentToReplaceCardFragment(
      account: Account,
      from: String = ""
    ): NavDirections = ActionProfileChangeAddressFragmentToReplaceCardFragment(account, from)

    /**
     * This route and the next one pass no data, so the navigator receives an empty argument bundle
     * for them.
     */
    @CheckResult
    public fun actionProfileChangeAddressFragmentToCashPickupConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileChangeAddressFragment_to_CashPickupConfirmFragment)

    /**
     * The long action id must match an action declared in the navigation graph resources, or R
     * would not compile.
     */
    @CheckResult
    public fun actionProfileChangeAddressFragmentToCreateSubAccountConfirmAddressFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_profileChangeAddressFragment_to_createSubAccountConfirmAddressFragment)
  }
}
