/*
 * Builds the navigation actions that leave the freeze-card screen: one goes to the replace-card
 * screen with the same account and from arguments, and the other goes to the error screen with an
 * ERROR_TYPE and an incident string. Each action pairs a fixed R.id action id with an arguments
 * Bundle that is rebuilt on every read of the getter. Parcelable or Serializable storage is chosen
 * in the same way as in FreezeCardFragmentArgs. The private constructor leaves the companion
 * factories as the only entry points, and they return the NavDirections interface type.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

@StabilityInferred(parameters = 1)
class FreezeCardFragmentDirections private constructor() {
  data class ActionFreezeCardFragmentToReplaceCardFragment(
    val account: Account,
    val from: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_freezeCardFragment_to_replaceCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys are the same "account" and "from" keys that FreezeCardFragmentArgs reads.
        result.putString("from", this.from)
        return result
      }
  }

  data class ActionFreezeCardFragmentToErrorFragment(
    val errorType: ERROR_TYPE,
    val incident: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_freeze_card_fragment_to_errorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The order is Parcelable first and then Serializable, as for Account, and the fallback
        // throws.
        if (Parcelable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ERROR_TYPE::class.java)) {
          result.putSerializable("errorType", this.errorType as Serializable)
        } else {
          throw UnsupportedOperationException(ERROR_TYPE::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The incident string is written even when it is empty, which is its default.
        result.putString("incident", this.incident)
        return result
      }
  }

  companion object {
    /**
     * CheckResult warns when the returned directions are discarded, because creating them does not
     * navigate.
     */
    @CheckResult
    fun actionFreezeCardFragmentToReplaceCardFragment(
      account: Account,
      from: String = ""
    ): NavDirections = ActionFreezeCardFragmentToReplaceCardFragment(account, from)

    @CheckResult
    fun actionFreezeCardFragmentToErrorFragment(errorType: ERROR_TYPE, incident: String = "",
      ): NavDirections = ActionFreezeCardFragmentToErrorFragment(errorType, incident)
  }
}
