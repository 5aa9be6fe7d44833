/*
 * Builds the navigation requests that leave the profile address screen. Each companion factory
 * returns a NavDirections, which pairs an action id with a Bundle of arguments. The navigation
 * component reads both once the request is passed to navigate. The route without arguments uses
 * ActionOnlyNavDirections. The routes with arguments use data classes whose arguments getter
 * builds the bundle on each read.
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

class ProfileAddressFragmentDirections private constructor() {
  /**
   * handleBack is 0 unless the caller gives a value, and it is always written to the bundle as an
   * Int under "handleBack".
   */
  data class ActionProfileAddressFragmentToProfileEditAddressFragment(
    public val handleBack: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileAddressFragment_to_profileEditAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("handleBack", this.handleBack)
        return result
      }
  }

  data class ActionProfileAddressFragmentToReplaceCardFragment(
    public val account: Account,
    public val from: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileAddressFragment_to_replace_card__Fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen by checking Account's class at run time. Parcelable is tested
        // first, so a type implementing both interfaces is stored as Parcelable. If Account
        // implements neither, reading arguments throws instead of returning a bundle.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // from is written even when left at its default, so the bundle always holds both keys.
        result.putString("from", this.from)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionProfileAddressFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileAddressFragment_to_profileFragment)

    @CheckResult
    public fun actionProfileAddressFragmentToProfileEditAddressFragment(handleBack: Int = 0):
        NavDirections = ActionProfileAddressFragmentToProfileEditAddressFragment(handleBack)

    @CheckResult
    public fun actionProfileAddressFragmentToReplaceCardFragment(
      account: Account,
      from: String = ""
    ): NavDirections = ActionProfileAddressFragmentToReplaceCardFragment(account, from)
  }
}
