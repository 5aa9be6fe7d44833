/*
 * Builds the navigation directions for each route out of the view-goal screen. Each companion
 * factory returns a NavDirections whose actionId names a navigation action and whose arguments
 * getter packs the constructor values into a new Bundle under fixed keys. The route to the
 * add-goal screen takes no arguments and uses ActionOnlyNavDirections; the other routes use the
 * nested data classes, so two directions with equal values compare equal. A caller gets a
 * direction from the companion and hands it to a NavController. The Bundle is built fresh on every
 * read of arguments, so no state is shared between calls.
 */
package com.solbetor.platform.ui.money.moneyin.goals.viewGoal

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import java.io.Serializable

@Suppress("ClassName", "ktlint")
@StabilityInferred(parameters = 1)
class ViewGoalFragmentDirections private constructor() {

    companion object {
        @CheckResult
        fun actionViewGoalFragmentToAddGoalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_viewGoalFragment_to_addGoalFragment)

        @CheckResult
        fun actionViewGoalFragmentToEditGoalFragment(goal: Account): NavDirections =
            ActionViewGoalFragmentToEditGoalFragment(goal)

        @CheckResult
        fun actionViewGoalFragmentToGoalTransactionDetailsFragment(transaction: SearchTransactionsResponse.Transaction): NavDirections =
            ActionViewGoalFragmentToGoalTransactionDetailsFragment(transaction)

        /**
         * The defaults match the data class defaults, so a call that omits them still puts
         * "account" as null and "destId" as -1 into the Bundle.
         */
        @CheckResult
        fun actionViewGoalFragmentToHelpFragment(
            helpPageId: HelpPageId,
            account: Account? = null,
            destId: Int = -1,
        ): NavDirections =
            ActionViewGoalFragmentToHelpFragment(helpPageId, account, destId)

        /**
         * cameFrom and accountType default to empty strings, not null, so the destination always
         * gets a non-null string under all four keys.
         */
        @CheckResult
        fun actionViewGoalFragmentToTransactionDetailFragment(
            accountId: String,
            cameFor: String,
            cameFrom: String = "",
            accountType: String = "",
        ): NavDirections =
            ActionViewGoalFragmentToTransactionDetailFragment(accountId, cameFor, cameFrom, accountType)

        /**
         * Omitting both arguments yields a Bundle holding a null "accountId" and a "destId" of -1.
         */
        @CheckResult
        fun actionViewGoalFragmentToTransferInFragment(
            accountId: String? = null,
            destId: Int = -1,
        ): NavDirections =
            ActionViewGoalFragmentToTransferInFragment(accountId, destId)

        @CheckResult
        fun actionViewGoalFragmentToTransferOutMainAccountFragment(
            accountId: String? = null,
            destId: Int = -1,
            account: Account? = null,
            backToAccountId: String? = null,
        ): NavDirections =
            ActionViewGoalFragmentToTransferOutMainAccountFragment(accountId, destId, account, backToAccountId)
    }

    /**
     * Carries one required Account, which must be Parcelable or Serializable for arguments to
     * succeed.
     */
    data class ActionViewGoalFragmentToEditGoalFragment(
        val goal: Account,
    ) : NavDirections {
        override val actionId: Int = R.id.action_viewGoalFragment_to_editGoalFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val bundle = Bundle()
                // The check runs on the declared class, not on the goal instance, so the branch
                // taken is the same on every call. Parcelable is tried first, so a class that
                // implements both interfaces is stored as Parcelable. If Account implements
                // neither, every read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    bundle.putParcelable("goal", goal)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    bundle.putSerializable("goal", goal as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${Account::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return bundle
            }
    }

    data class ActionViewGoalFragmentToGoalTransactionDetailsFragment(
        val transaction: SearchTransactionsResponse.Transaction,
    ) : NavDirections {
        override val actionId: Int = R.id.action_viewGoalFragment_to_goalTransactionDetailsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val bundle = Bundle()
                // Follows the same Parcelable-first rule as the goal direction, stored under
                // "transaction", and throws if the type implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(SearchTransactionsResponse.Transaction::class.java)) {
                    bundle.putParcelable("transaction", transaction)
                } else if (Serializable::class.java.isAssignableFrom(SearchTransactionsResponse.Transaction::class.java)) {
                    bundle.putSerializable("transaction", transaction as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${SearchTransactionsResponse.Transaction::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return bundle
            }
    }

    data class ActionViewGoalFragmentToHelpFragment(
        val helpPageId: HelpPageId,
        val account: Account? = null,
        val destId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_viewGoalFragment_to_helpFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val bundle = Bundle()
                // helpPageId is cast explicitly to Parcelable because its declared type is not
                // known to be one at this point.
                if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    bundle.putParcelable("helpPageId", helpPageId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    bundle.putSerializable("helpPageId", helpPageId as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${HelpPageId::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // Unlike helpPageId, an Account that is neither Parcelable nor Serializable does
                // not throw; the "account" key is simply left out. A null account is stored as a
                // null value under the key.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    bundle.putParcelable("account", account)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    bundle.putSerializable("account", account as Serializable?)
                }
                // Stored as -1 when the caller gave no destination.
                bundle.putInt("destId", destId)
                return bundle
            }
    }

    data class ActionViewGoalFragmentToTransactionDetailFragment(
        val accountId: String,
        val cameFor: String,
        val cameFrom: String = "",
        val accountType: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_viewGoalFragment_to_transactionDetailFragment

        /**
         * All four values are plain strings, so no type check and no failure path are needed.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("accountId", accountId)
                bundle.putString("cameFor", cameFor)
                bundle.putString("cameFrom", cameFrom)
                bundle.putString("accountType", accountType)
                return bundle
            }
    }

    data class ActionViewGoalFragmentToTransferInFragment(
        val accountId: String? = null,
        val destId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_viewGoalFragment_to_transferInFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // A null accountId is stored as a null value under "accountId"; the key is not
                // omitted.
                bundle.putString("accountId", accountId)
                bundle.putInt("destId", destId)
                return bundle
            }
    }

    data class ActionViewGoalFragmentToTransferOutMainAccountFragment(
        val accountId: String? = null,
        val destId: Int = -1,
        val account: Account? = null,
        val backToAccountId: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_viewGoalFragment_to_transferOutMainAccountFragment

        /**
         * The four values go in under the keys "accountId", "destId", "account" and
         * "backToAccountId", each of which may be null or -1 by default.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val bundle = Bundle()
                bundle.putString("accountId", accountId)
                bundle.putInt("destId", destId)
                // As in the help direction, an Account that is neither Parcelable nor Serializable
                // leaves "account" out of the Bundle without throwing.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    bundle.putParcelable("account", account)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    bundle.putSerializable("account", account as Serializable?)
                }
                // A null backToAccountId is kept as a null string value under its key.
                bundle.putString("backToAccountId", backToAccountId)
                return bundle
            }
    }
}
