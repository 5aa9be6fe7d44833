/*
 * Builds the navigation requests that leave the goal-view screen. Each nested data class pairs one
 * action ID from R.id with the values its destination reads, and packs them into a Bundle each
 * time arguments is read. Callers use the companion functions, which pass their parameters and
 * defaults to the matching class and return it typed as NavDirections, ready for a NavController
 * navigate call. Object values go in as Parcelable or Serializable, depending on which interface
 * their declared type implements; strings and ints go in directly. The add-goal action carries no
 * values, so it uses ActionOnlyNavDirections.
 */
package com.solbetor.platform.ui.dashboard.goals.viewGoal

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import java.io.Serializable

@StabilityInferred(parameters = 0)
class ViewGoalFragmentDirections private constructor() {
  data class ActionViewGoalFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_viewGoalFragment_to_helpFragment

    /**
     * Each read builds a new Bundle from the current fields, so two reads give separate but equal
     * Bundles.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at the declared class HelpPageId, not the runtime value, so every
        // instance takes the same branch. If HelpPageId implements neither interface, reading
        // arguments throws instead of leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike helpPageId, there is no else branch here, so if Account implemented neither
        // interface the "account" key would be left out without an error. A null account is still
        // stored under the key, as a null value.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is always written, so a caller that omits it sends -1 rather than no key.
        result.putInt("destId", this.destId)
        return result
      }
  }

  /**
   * accountId and cameFor are required. cameFrom and accountType default to empty strings, so all
   * four keys are always present with non-null strings.
   */
  data class ActionViewGoalFragmentToTransactionDetailFragment(
    public val accountId: String,
    public val cameFor: String,
    public val cameFrom: String = "",
    public val accountType: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_viewGoalFragment_to_transactionDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putString("cameFor", this.cameFor)
        result.putString("cameFrom", this.cameFrom)
        result.putString("accountType", this.accountType)
        return result
      }
  }

  data class ActionViewGoalFragmentToTransferInFragment(
    public val accountId: String? = null,
    public val destId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_viewGoalFragment_to_transferInFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null accountId is stored as a null string under the key, so the destination sees the
        // key present with no value.
        result.putString("accountId", this.accountId)
        result.putInt("destId", this.destId)
        return result
      }
  }

  /**
   * This has the same fields and Bundle layout as the transfer-in action, so only actionId tells
   * the two destinations apart.
   */
  data class ActionViewGoalFragmentToTransferOutMainAccountFragment(
    public val accountId: String? = null,
    public val destId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_viewGoalFragment_to_transferOutMainAccountFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putInt("destId", this.destId)
        return result
      }
  }

  data class ActionViewGoalFragmentToEditGoalFragment(
    public val goal: Account
  ) : NavDirections {
    public override val actionId: Int = R.id.action_viewGoalFragment_to_editGoalFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // goal is required and stored under "goal". If Account implements neither interface, this
        // throws, unlike the optional account in the help action.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("goal", this.goal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("goal", this.goal as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionViewGoalFragmentToGoalTransactionDetailsFragment(
    public val transaction: Transaction
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_viewGoalFragment_to_goalTransactionDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This uses the same declared-type rule as helpPageId. For example, if Transaction is
        // Parcelable, the Bundle holds one entry, "transaction", put with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable)
        } else {
          throw UnsupportedOperationException(Transaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * For example, actionViewGoalFragmentToHelpFragment(id) gives a Bundle with helpPageId set,
     * account null and destId -1.
     */
    public fun actionViewGoalFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1
    ): NavDirections = ActionViewGoalFragmentToHelpFragment(helpPageId, account, destId)

    public
        fun actionViewGoalFragmentToTransactionDetailFragment(
        accountId: String,
        cameFor: String,
        cameFrom: String = "",
        accountType: String = ""
    ): NavDirections = ActionViewGoalFragmentToTransactionDetailFragment(accountId, cameFor,
        cameFrom, accountType)

    public fun actionViewGoalFragmentToTransferInFragment(accountId: String? = null, destId: Int =
        -1): NavDirections = ActionViewGoalFragmentToTransferInFragment(accountId, destId)

    public
        fun actionViewGoalFragmentToTransferOutMainAccountFragment(accountId: String? = null,
        destId: Int = -1): NavDirections =
        ActionViewGoalFragmentToTransferOutMainAccountFragment(accountId, destId)

    /**
     * No data class is needed here, because the destination reads no values; the action ID alone
     * makes the request.
     */
    public fun actionViewGoalFragmentToAddGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewGoalFragment_to_addGoalFragment)

    public
        /**
         * This passes the goal unchanged to the data class, which decides at Bundle time how to
         * store it.
         */
        fun actionViewGoalFragmentToEditGoalFragment(goal: Account): NavDirections =
        ActionViewGoalFragmentToEditGoalFragment(goal)

    /**
     * adding transaction model to navigation argument
     */
    public
        fun actionViewGoalFragmentToGoalTransactionDetailsFragment(transaction: Transaction): NavDirections =
        ActionViewGoalFragmentToGoalTransactionDetailsFragment(transaction)
  }
}
