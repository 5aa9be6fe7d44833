/*
 * Navigation directions from the pay-by-person screen: one action to add a payee with no
 * arguments, and one to help that carries a help page id, an optional account and a destination
 * id. The companion factories build the NavDirections, and the help action packs its fields into a
 * Bundle under the keys helpPageId, account and destId.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

class PayByPersonFragmentDirections private constructor() {
  data class ActionPayByPersonFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_payByPersonFragment_to_helpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses Parcelable or Serializable storage from HelpPageId's class at runtime; if it is
        // neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Account may be null; if its class is neither Parcelable nor Serializable, the key is
        // left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // Holds -1 when no destination id is passed.
        result.putInt("destId", this.destId)
        return result
      }
  }

  companion object {
    /**
     * The returned directions must be passed to navigate; building them alone does nothing.
     */
    @CheckResult
    public fun actionPayByPersonFragmentToAddPayeeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payByPersonFragment_to_addPayeeFragment)

    @CheckResult
    public fun actionPayByPersonFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1
    ): NavDirections = ActionPayByPersonFragmentToHelpFragment(helpPageId, account, destId)
  }
}
