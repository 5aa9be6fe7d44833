/*
 * Builds the navigation directions for each action leaving the account settings screen. Callers
 * use the companion's factory functions, which return the nested data classes typed only as
 * NavDirections. Each data class pairs a fixed action id with an arguments Bundle that is built
 * when it is read. Every action that takes arguments writes a "from" string, and the freeze and
 * replace card actions also write the Account under "account". The fee summary action carries no
 * arguments, so it uses ActionOnlyNavDirections.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so all access goes through the
 * companion object.
 */
class AccountSettingsFragmentDirections private constructor() {
  data class ActionAccountSettingsFragmentToAutoAcceptFragment(
    val from: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountSettingsFragment_to_autoAcceptFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle never
        // affects a later read.
        val result = Bundle()
        result.putString("from", this.from)
        return result
      }
  }

  data class ActionAccountSettingsFragmentToCloseAccountFragment(
    val from: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountSettingsFragment_to_closeAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("from", this.from)
        return result
      }
  }

  data class ActionAccountSettingsFragmentToFreezeCardFragment(
    val account: Account,
    val from: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountSettingsFragment_to_freezeCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the Account class, not on the instance, so the same branch is taken for
        // every account; Parcelable is tried before Serializable, and if neither applies the
        // exception is thrown when arguments is read, not when the directions are constructed.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // "from" is written after the account branch, so it is only reached once the account has
        // been stored.
        result.putString("from", this.from)
        return result
      }
  }

  data class ActionAccountSettingsFragmentToReplaceCardFragment(
    val account: Account,
    val from: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountSettingsFragment_to_replaceCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable order as the freeze card action, so both card
        // screens receive "account" in the same form.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("from", this.from)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionAccountSettingsFragmentToAutoAcceptFragment(from: String = ""): NavDirections =
        ActionAccountSettingsFragmentToAutoAcceptFragment(from)

    @CheckResult
    public fun actionAccountSettingsFragmentToCloseAccountFragment(from: String = ""): NavDirections
        = ActionAccountSettingsFragmentToCloseAccountFragment(from)

    /**
     * The fee summary action needs no arguments, so only the action id is wrapped and no data
     * class is defined for it.
     */
    @CheckResult
    public fun actionAccountSettingsFragmentToFeeSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_feeSummaryFragment)

    @CheckResult
    public fun actionAccountSettingsFragmentToFreezeCardFragment(account: Account, from: String = ""):
        NavDirections = ActionAccountSettingsFragmentToFreezeCardFragment(account, from)

    @CheckResult
    public fun actionAccountSettingsFragmentToReplaceCardFragment(account: Account, from: String =
        ""): NavDirections = ActionAccountSettingsFragmentToReplaceCardFragment(account, from)
  }
}
